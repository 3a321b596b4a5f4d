package support;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Helpers of the packets and of the receive queue.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** Guard: not negative, so a packet's output stream is read. */
    public static int count() {
        return 1;
    }

    public static void closeStream(DataInputStream in) throws IOException {
        in.close();
    }

    public static Object getAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static void removeAt(Vector list, int index) {
        list.removeElementAt(index);
    }
}
