/*
 * Reads positions, timers and visibility off sprite objects, takes an absolute value, and loads a
 * cell's frame count from a resource. Each accessor casts its argument, so an object of the wrong
 * type throws ClassCastException.
 */
package app.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.sprite.AnimatedSprite;
import app.sprite.CellState;
import app.sprite.SpriteBase;

public final class PositionHelper {
    public static int tick() {
        return 1;
    }

    public static int abs(int value) {
        // Integer.MIN_VALUE stays negative, because its negation overflows.
        return value < 0 ? -value : value;
    }

    public static int getTargetX(Object o) {
        return ((AnimatedSprite) o).x;
    }

    public static int getAttackCounter(Object o) {
        return ((SpriteBase) o).duration;
    }

    public static boolean isScreenSpace(Object o) {
        return ((SpriteBase) o).visible;
    }

    /** Reads the cell's frame count (its first byte) from the named resource. */
    public static void load(Object cell, String name) throws IOException {
        InputStream in = PositionHelper.class.getResourceAsStream(name);
        // getResourceAsStream returns null for a missing resource, and that case becomes an
        // IOException carrying the name.
        if (in == null) {
            throw new IOException(name);
        }
        try {
            ((CellState) cell).frames = new DataInputStream(in).readUnsignedByte();
        } finally {
            in.close();
        }
    }
}
