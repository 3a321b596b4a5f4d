package app.ui.form;

/**
 * Guards read by the canvas and the loading screen.
 */
public final class CountGate {
    private CountGate() {
    }

    /** Guard: not positive, so the loading screen draws and counts its ticks. */
    public static int get() {
        return 0;
    }

    /** Guard: negative, so the canvas counts frames and services its repaints. */
    public static int value() {
        return -1;
    }
}
