package app.task;

import app.sprite.MainCanvas;

import app.data.FieldIndexes;

/**
 * Shared arithmetic and text helpers, the frame counter of the loading screen, and the screen's
 * width.
 */
public final class Arithmetic {
    /** Frames counted since the last reset. */
    private static int ticks;

    private Arithmetic() {
    }

    /** Guard: positive, so the accessors that test it read their fields. */
    public static int state() {
        return 1;
    }

    /** Guard: not negative, so images load. */
    public static int count() {
        return 0;
    }

    /**
     * Stands in for the decoder of the hidden code tables: gives the slice table[offset ..
     * offset + length) as characters, unchanged; the key is not used.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    /** The larger of the two, so clamp(1, n) is at least 1. */
    public static int clamp(int min, int value) {
        return Math.max(min, value);
    }

    public static String trim(String s) {
        return s.trim();
    }

    public static int getWidth() {
        return MainCanvas.get().getWidth();
    }

    /** The y of a title line: one line down from the top. */
    public static int getOffsetY() {
        return FieldIndexes.getFont().getHeight();
    }

    public static void reset() {
        ticks = 0;
    }

    public static void tickAll() {
        ticks++;
    }

    public static String toStr() {
        return String.valueOf(ticks);
    }
}
