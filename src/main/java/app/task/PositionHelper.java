package app.task;

import app.sprite.MainCanvas;
import app.sprite.RecordCodec;

/**
 * Start-up helpers: the canvas whose loop runs the game, number parsing and memory release.
 */
public final class PositionHelper {
    private PositionHelper() {
    }

    /** Guard: positive, so MainMidlet's code table is read. */
    public static int count() {
        return 1;
    }

    /** Guard: not negative, so pointer drags and the frame timer are read. */
    public static int timing() {
        return 0;
    }

    /** The main canvas, whose run() is the game loop that MainMidlet starts on its own thread. */
    public static Runnable createPoller() {
        return MainCanvas.get();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** True once the game clock has been started. */
    public static boolean isReady() {
        return Clock2.isStarted();
    }

    public static short parseShort(String s) {
        return Short.parseShort(s);
    }

    /** Releases the memory that loading left behind. */
    public static void flush() {
        System.gc();
    }

    /** The slot that the form helpers selected last (an item's layout id). */
    public static int slot;

    public static int state() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static String labelOf(RecordCodec entry) {
        return entry.label2;
    }

    public static boolean isBlank(String text) {
        return text.trim().length() == 0;
    }

    public static void setSlot(int id) {
        slot = id;
    }

    /** The colour of the ticker's text. */
    public static int color() {
        return 0xFFFFFF;
    }
}
