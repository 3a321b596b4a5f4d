package core;

import app.task.Arithmetic;

/**
 * Helpers of the socket connection.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** Guard: not negative, so initPhase reads its connection. */
    public static int level() {
        return 1;
    }

    public static String slice(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }
}
