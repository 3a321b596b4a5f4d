package app.sprite;

/**
 * The canvas's state: 1 once the full-screen canvas is made.
 */
public final class ScreenState {
    public static int status;

    /** Set when a screen is left, so that the next one is drawn afresh. */
    public static boolean Invalidated;
}
