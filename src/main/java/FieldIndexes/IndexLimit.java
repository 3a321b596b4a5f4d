package FieldIndexes;

import java.util.Vector;
import app.sprite.Button;
import app.sprite.Painter;
import app.ui.form.Numbers;
import javax.microedition.lcdui.Image;
import app.core.AppState;
import app.sprite.CodeTable;
import app.sprite.NodeType;

/**
 * The game loop's frame rate and its pointer guard.
 */
public final class IndexLimit {
    /** Frame rate in percent of the normal speed: 100 waits out the rest of a 10 ms update. */
    private static int frameRate = 100;

    /** Guard: positive, so pointer presses are handed on. */
    public static int size() {
        return 1;
    }

    public static int frameRate() {
        return frameRate;
    }

    public static void addElement(Vector v, Object o) {
        v.addElement(o);
    }

    /** The text of a field that has none yet. */
    public static String defaultText() {
        return "";
    }

    public static int guardValue() {
        return 1;
    }

    public static int width() {
        return 1;
    }

    public static int limit() {
        return 1;
    }

    public static int isWithin(int value) {
        return value < 0 ? -value : value;
    }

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
            check = Painter.load("");
        }
        return check;
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }


    /** Guard: not negative, so SocketLink opens its output stream. */
    public static int capacity() {
        return 1;
    }

    /** The code tables that CodeTable finds, checks and flushes: the list that it builds. */
    public static Vector tables() {
        return CodeTable.instance;
    }

    public static void add(Vector list, Object item) {
        list.addElement(item);
    }

    /** True while the game runs and the drawer's link has not ended. */
    public static boolean isRunning(NodeType drawer) {
        return AppState.running && drawer.running;
    }
}
