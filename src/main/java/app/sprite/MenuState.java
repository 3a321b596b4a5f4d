package app.sprite;

/** Whether the in-game menu is open. */
public final class MenuState {
    public static boolean open;
}
