package app.task;

import app.sprite.MainCanvas;

import app.data.FieldIndexes;
import app.sprite.Callback;
import app.sprite.Frame2;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;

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

    public static int check() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int sizeOf(Callback list) {
        return list.table.size();
    }

    public static Object elementAt(Callback list, int index) {
        return list.table.elementAt(index);
    }

    public static int getScreenWidth() {
        return Numbers.getHomeScreen().getWidth();
    }

    /** Shows the text in an alert over the current screen. */
    public static void showMessage(String text) {
        app.geometry.Bounds2.postMessage(Bounds2.getMidlet(), text, 0);
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** A frame is done once its buttonImage flag is set. */
    public static boolean isDone(Frame2 frame) {
        return frame.buttonImage;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }
}
