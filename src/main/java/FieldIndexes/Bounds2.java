package FieldIndexes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stream helpers of the packets.
 */
public final class Bounds2 {
    private Bounds2() {
    }

    public static int readInt(DataInputStream in) throws IOException {
        return in.readInt();
    }

    public static void closeStream(DataOutputStream out) throws IOException {
        out.close();
    }
}
