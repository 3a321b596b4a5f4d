package FieldIndexes;

import app.sprite.Button;
import app.sprite.Painter;
import app.ui.form.Numbers;

import javax.microedition.lcdui.Image;

public final class IndexLimit {
    private static Image check;

    public static int getSettingsCount() {
        return 1;
    }

    /** A button's width: the 76 pixel frame. */
    public static int getDefaultActive() {
        return 76;
    }

    /** The label of a button that draws no frame. */
    public static String getDefaultKey() {
        return "";
    }

    public static String getLabel(Object b) {
        return ((Button) b).label3;
    }

    public static int getY(Object b) {
        return ((Button) b).defaultImage;
    }

    public static int getWidth(Object b) {
        return ((Button) b).active;
    }

    public static boolean isFixed(Object b) {
        return ((Button) b).checked;
    }

    public static Image getCheckImage() {
        if (check == null) {
            check = Painter.load(null);
        }
        return check;
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
