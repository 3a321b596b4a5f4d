/*
 * Offers a fixed mode of -1 and a decoder that passes straight through to
 * app.task.PositionHelper.decode.
 */
package app.ui.form;

import app.task.PositionHelper;

public final class ScrollContainer {
    public static int mode() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }
}
