package app.sprite;

/** Whether the game window is shown; the entry list's reset clears it. */
public final class Window {
    public static boolean visible;
}
