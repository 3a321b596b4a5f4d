package app.main;

import app.sprite.BaseCodec;
import app.task.Clock2;

import javax.microedition.lcdui.Image;

/** Dialogs, notices and values of the level flow. */
public final class Dispatcher {
    public static Image markerImage;
    /** True while a notice waits to be shown before play goes on. */
    public static boolean notice;

    public static Image getMarkerImage() {
        return markerImage;
    }

    public static int guard() {
        return 1;
    }

    public static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public static boolean shouldShowNotice() {
        return notice;
    }

    /** Shows the dialog over the current screen, which stays the one to go back to. */
    public static void showDialog(BaseCodec dialog, int code) {
        Clock2.showScreen(dialog);
    }

    public static String valueOf(long value) {
        return String.valueOf(value);
    }
}
