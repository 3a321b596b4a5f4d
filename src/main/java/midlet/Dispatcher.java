package midlet;

import app.task.Arithmetic;

/**
 * MIDlet helpers: the hidden MIDlet text, and the reset at shutdown.
 */
public final class Dispatcher {
    public static String lookup(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** Drops the current screen, so that nothing more is updated or painted. */
    public static void reset() {
        PollingWorker.labels = null;
    }
}
