package app.sprite;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Helpers of the code tables: their id and the packet that flushes one.
 */
public final class SpriteOps {
    /** The table's id, the value that CodeTable.find looks for. */
    public static int idOf(Object table) {
        return ((CodeTable) table).label2;
    }

    public static DataOutputStream streamOf(ChunkBuffer packet) {
        return packet.openOutput();
    }

    public static void writeByte(DataOutputStream out, byte value) throws IOException {
        out.writeByte(value);
    }

    public static void handle(Object exception) {
        ((Exception) exception).printStackTrace();
    }
}
