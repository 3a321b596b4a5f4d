package dispatch;

import app.sprite.BitmapFont;
import app.sprite.Palette;
import app.ui.form.Numbers;

import java.util.Vector;

public final class Dispatcher {
    public static BitmapFont defaultFont() {
        return BitmapFont.PLAIN;
    }

    public static int displayMode(Object p) {
        return ((Palette) p).mode;
    }

    public static long startTime(Object p) {
        return ((Palette) p).label3;
    }

    public static int idOf(Object p) {
        return ((Palette) p).label2;
    }

    public static void push(Object list, Object item) {
        ((Vector) list).addElement(item);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
