package FieldIndexes;

import java.io.IOException;

import app.sprite.SpriteBase;
import app.ui.form.Numbers;
import app.util.PositionHelper;

public final class Bounds2 {
    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static void load(Object cell, String name) throws IOException {
        PositionHelper.load(cell, name);
    }

    public static int flagsOf(Object o) {
        return ((SpriteBase) o).duration;
    }

    public static boolean isVisible(Object o) {
        return ((SpriteBase) o).visible;
    }

    public static boolean isTall(Object o) {
        return ((SpriteBase) o).flags;
    }

    public static boolean isFacingLeft(Object o) {
        return ((SpriteBase) o).stepDir != 1;
    }

    public static boolean isReversed(Object o) {
        return ((SpriteBase) o).stepDir != 1;
    }
}
