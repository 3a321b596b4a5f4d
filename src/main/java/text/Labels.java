/*
 * Forwards the decoding of a slice of a short table with a key to Arithmetic.decode.
 */
package text;

import app.task.Arithmetic;

public final class Labels {
    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }
}
