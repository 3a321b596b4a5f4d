package app.util;

import java.util.Hashtable;

public final class Bounds2 {
    public static Object fetch(Hashtable table, Object key) {
        return table.get(key);
    }

    public static String shift(short[] table, int offset, byte length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static int count() {
        return 1;
    }
}
