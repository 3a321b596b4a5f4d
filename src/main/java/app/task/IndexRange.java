/*
 * String helpers that join three strings, decode through Arithmetic, reverse text and turn a
 * Duration's selectedIndex into digits.
 */
package app.task;

import app.sprite.Duration;

public final class IndexRange {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /**
     * StringBuffer.reverse flips the character order, so "abc" gives "cba".
     */
    public static String reverse(String s) {
        return new StringBuffer(s).reverse().toString();
    }

    public static String toText(Duration d) {
        return String.valueOf(d.selectedIndex);
    }
}
