package app.ui.form;

import app.sprite.Frame2;
import app.task.PositionHelper;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Displayable;

public final class Numbers {
    /** The main canvas: the start sets it when it shows the canvas; the form returns to it. */
    public static Displayable homeScreen;

    public static int guardValue() {
        return 1;
    }

    public static boolean ready() {
        return true;
    }

    public static Displayable getHomeScreen() {
        return homeScreen;
    }

    public static StringBuilder append(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendString(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendText(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendInt(StringBuilder text, int value) {
        return text.append(value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static String readUtf(DataInputStream in) throws IOException {
        return in.readUTF();
    }

    public static int getCursorX() {
        return MainScreen.selectedIndex;
    }

    public static int getCursorY() {
        return MainScreen.cachedKey;
    }

    public static boolean isHidden(boolean shown) {
        return !shown;
    }

    /** The frame's time in milliseconds. */
    public static int getMillis(Frame2 frame) {
        return frame.cachedKey;
    }
}
