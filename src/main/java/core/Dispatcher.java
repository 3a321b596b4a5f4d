package core;

import app.task.PositionHelper;
import app.sprite.Segment;

public final class Dispatcher {
    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    /** True when only the things with codes 92 and 93 are to be chosen. */
    public static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static int kindOf(Segment s) {
        return s.kind;
    }
}
