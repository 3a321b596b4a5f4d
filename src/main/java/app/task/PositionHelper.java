package app.task;

import app.sprite.RecordCodec;

public final class PositionHelper {
    /** The slot that the form helpers selected last (an item's layout id). */
    public static int slot;

    /**
     * Stand-in for the hidden-text decoder: the program's own strings are not decoded, so this
     * gives the slice table[offset .. offset + length) as characters, unchanged, and ignores key.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] text = new char[length];
        for (int i = 0; i < length; i++) {
            text[i] = (char) table[offset + i];
        }
        return new String(text);
    }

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
