package text;

public final class Labels {
    /** The hidden text is not decoded (owner's rule): the slice of the table, as characters. */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }
}
