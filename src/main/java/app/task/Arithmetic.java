package app.task;

import java.util.Vector;

/**
 * Shared arithmetic and text helpers: the hidden strings' stand-in and the list helpers.
 */
public final class Arithmetic {
    private Arithmetic() {
    }

    /** Guard: positive, so initPhase opens its connection. */
    public static int remaining() {
        return 1;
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

    public static String fromCodes(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    /** The text that an error is reported with. */
    public static String wrap(Exception e) {
        return e.toString();
    }

    public static int count(Vector list) {
        return list.size();
    }

    public static int size(Vector list) {
        return list.size();
    }

    public static Object get(Vector list, int index) {
        return list.elementAt(index);
    }
}
