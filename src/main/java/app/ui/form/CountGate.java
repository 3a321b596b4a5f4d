package app.ui.form;

import app.task.PositionHelper;

/**
 * Guards read by the canvas and the loading screen.
 */
public final class CountGate {
    /** Guard: not positive, so the loading screen draws and counts its ticks. */
    public static int get() {
        return 0;
    }

    /** Guard: negative, so the canvas counts frames and services its repaints. */
    public static int value() {
        return -1;
    }

    public static int state() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }


    public static int guard() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int getCount() {
        return -1;
    }

    public static int gateLevel() {
        return 0;
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static int count() {
        return -1;
    }
}
