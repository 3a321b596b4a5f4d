/*
 * Forwards table decoding to Arithmetic.decode, and appends text or an int to a StringBuilder.
 * Each append returns the same builder, so calls can be chained.
 */
package text;

import app.task.Arithmetic;

public final class TextHelper {
    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
