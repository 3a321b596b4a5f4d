package app.ui.form;

import app.task.PositionHelper;

public final class CountGate {
    public static int state() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }
}
