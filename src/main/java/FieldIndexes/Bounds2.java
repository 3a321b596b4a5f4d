package FieldIndexes;

public final class Bounds2 {
    public static int index() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int offset() {
        return 1;
    }

    /** The hidden text is not decoded (owner's rule): the slice of the table, as characters. */
    public static String labelText(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }
}
