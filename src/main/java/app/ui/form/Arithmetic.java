/*
 * Holds a constant of -1 and a decoder that passes its arguments to Numbers.decode in this
 * package.
 */
package app.ui.form;

public final class Arithmetic {
    public static int tick() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
