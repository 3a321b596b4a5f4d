package app.sprite;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.engine.Selection;

import app.task.Clock2;
import app.task.PositionHelper;

/**
 * The loading screen's saved values, icons and phases.
 */
public final class Dispatcher {
    private static Image icon;
    private static Image icon2;

    /** The number saved under the given name, or -1 when none is. */
    public static int getInt(String name) {
        return RecordStores.firstByte(name);
    }

    public static Image getIcon() {
        return icon;
    }

    public static Image getIcon2() {
        return icon2;
    }

    /** The anchor of the corner image: its right and bottom. */
    public static int getFont() {
        return Graphics.RIGHT | Graphics.BOTTOM;
    }

    /** The chosen entry's value. */
    public static String getText() {
        return Selection.label3;
    }

    /** The rank of the entry that is taken when the phone's locale chooses none: the first. */
    public static int getStatus() {
        return 0;
    }

    /** Makes room before a value is saved. */
    public static void prepare() {
        PositionHelper.flush();
    }

    /** Drops the splash image once loading is over. */
    public static void stop() {
        LoadingScreen.label3 = null;
    }

    /** Restarts the game clock for the phase that follows loading. */
    public static void end() {
        Clock2.reset();
    }
}
