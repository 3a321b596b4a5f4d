package app.sprite;

public final class ScreenState {
    /** Set when a screen is left, so that the next one is drawn afresh. */
    public static boolean Invalidated;
}
