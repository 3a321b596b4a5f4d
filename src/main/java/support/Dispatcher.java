package support;

import javax.microedition.lcdui.Graphics;
import app.task.PositionHelper;
import java.io.IOException;
import app.sprite.BaseCodec;
import app.sprite.Item;
import app.task.Arithmetic;
import app.task.Clock2;
import ui.Screen;
import java.io.DataInputStream;
import java.util.Vector;

public final class Dispatcher {
    public static int status() {
        return 1;
    }

    public static String transform(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static int count() {
        return 0;
    }

    /** The state of what lies over the screens, such as a pop-up: above 0 while one is open. */
    public static int currentState;
    /** The screen that such a pop-up covers, or null. */
    public static BaseCodec blocked;
    /** The art of the items' slot animations, by kind; null until made ready. */
    private static final Object[] slots = new Object[7];

    public static int state() {
        return 1;
    }

    public static int rank() {
        return 1;
    }

    public static int currentState() {
        return currentState;
    }

    public static boolean isBlocked(BaseCodec screen) {
        return screen != null && screen == blocked;
    }

    /** True in the frame in which the pointer went down. */
    public static boolean isPressed() {
        return BaseCodec.pointerPressed;
    }

    /** Ends the frame's input: every key flag is cleared. */
    public static void flush() {
        boolean[] keys = Arithmetic.keys();
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
        }
    }

    public static Object[] slotsOf() {
        return slots;
    }

    public static int shadowColor() {
        return 0x000000;
    }

    /** The item's label under its place, in the small font. */
    public static void drawOverlay(Item item, Graphics canvas, int x, int y) {
        if (item.label != null) {
            Clock2.drawText(Screen.secondaryFont, canvas, item.label, x + 14, y + 30, 2);
        }
    }

    public static void logError(String prefix, String text) {
        System.err.println(prefix + ": " + text);
    }

    public static void closeStream(DataInputStream in) throws IOException {
        in.close();
    }

    public static Object getAt(Vector list, int index) {
        return list.elementAt(index);
    }

    public static void removeAt(Vector list, int index) {
        list.removeElementAt(index);
    }
}
