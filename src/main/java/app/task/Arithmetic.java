package app.task;

import app.sprite.Callback;
import app.sprite.Frame2;
import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

public final class Arithmetic {
    public static int check() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static int sizeOf(Callback list) {
        return list.table.size();
    }

    public static Object elementAt(Callback list, int index) {
        return list.table.elementAt(index);
    }

    public static int getScreenWidth() {
        return Numbers.getHomeScreen().getWidth();
    }

    /** Shows the text in an alert over the current screen. */
    public static void showMessage(String text) {
        app.geometry.Bounds2.postMessage(Bounds2.getMidlet(), text, 0);
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static String trim(String text) {
        return text.trim();
    }

    /** A frame is done once its buttonImage flag is set. */
    public static boolean isDone(Frame2 frame) {
        return frame.buttonImage;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }
}
