package app.task;

import app.ui.form.MainScreen;

public final class OffsetLimit {
    public static int guardValue() {
        return 1;
    }

    /** The form's cursor shows while MainScreen.enabled is set. */
    public static boolean getCursorState() {
        return MainScreen.enabled;
    }

    /** Guard: positive, so SocketLink opens its input stream. */
    public static int capacity() {
        return 1;
    }
}
