/*
 * Decode forwarders and a read of a layout item's length.
 */
package app.dispatch;

import app.sprite.LayoutItem;
import app.task.Arithmetic;
import app.task.PositionHelper;

public final class Dispatcher {
    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static int lengthOf(LayoutItem item) {
        return item.length;
    }

    /**
     * A byte length selects this overload and Arithmetic.decode; an int length goes to
     * PositionHelper.decode.
     */
    public static String decode(short[] table, int offset, byte length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }
}
