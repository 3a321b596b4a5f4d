package core;

import app.task.PositionHelper;

public final class Dispatcher {
    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }
}
