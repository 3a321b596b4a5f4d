/*
 * Forwards table decoding to Arithmetic.decode and gives the screen's vertical center, which is
 * BaseCodec.screenHeight halved and rounded down, so a height of 321 gives 160.
 */
package core;

import app.sprite.BaseCodec;
import app.task.Arithmetic;

public final class Viewport {
    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static int getCenterY() {
        return BaseCodec.screenHeight / 2;
    }
}
