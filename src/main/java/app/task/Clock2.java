package app.task;

import app.sprite.Callback;
import app.ui.form.Ticker;

public final class Clock2 {
    /** The open link's output, that commands go out on: set by the part that opens the link. */
    public static Object link;
    /** The list that the last finished step handed to its node. */
    public static Callback result;

    public static int check() {
        return 1;
    }

    public static int mode() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static Object current() {
        return link;
    }

    /** Ends a step of the node, handing it the step's list. */
    public static void apply(Object node, Callback list) {
        result = list;
    }

    public static boolean isRunning() {
        return Ticker.instance;
    }
}
