package FieldIndexes;

import java.util.Vector;

/**
 * The game loop's frame rate and its pointer guard.
 */
public final class IndexLimit {
    /** Frame rate in percent of the normal speed: 100 waits out the rest of a 10 ms update. */
    private static int frameRate = 100;

    private IndexLimit() {
    }

    /** Guard: positive, so pointer presses are handed on. */
    public static int size() {
        return 1;
    }

    public static int frameRate() {
        return frameRate;
    }

    public static void addElement(Vector v, Object o) {
        v.addElement(o);
    }

    /** The text of a field that has none yet. */
    public static String defaultText() {
        return "";
    }

    public static int guardValue() {
        return 1;
    }

    public static int width() {
        return 1;
    }

    public static int limit() {
        return 1;
    }

    public static int isWithin(int value) {
        return value < 0 ? -value : value;
    }
}
