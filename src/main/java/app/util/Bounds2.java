/*
 * Pass-throughs: a Hashtable lookup that yields null for an absent key, a decoder forwarding to
 * app.task.Arithmetic.decode, and a constant count of 1.
 */
package app.util;

import app.task.Arithmetic;

import java.util.Hashtable;

public final class Bounds2 {
    public static Object fetch(Hashtable table, Object key) {
        return table.get(key);
    }

    public static String shift(short[] table, int offset, byte length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static int count() {
        return 1;
    }
}
