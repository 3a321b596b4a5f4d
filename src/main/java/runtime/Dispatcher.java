package runtime;

import java.io.IOException;
import java.util.Vector;

import app.sprite.ChunkBuffer;
import app.sprite.Label;
import app.task.Arithmetic;

/**
 * Helpers of the code tables: their hidden name, sending and removing.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** Writes the packet to the link. */
    public static void send(Label link, ChunkBuffer packet) throws IOException {
        link.write(packet);
    }

    public static void remove(Vector list, Object item) {
        list.removeElement(item);
    }
}
