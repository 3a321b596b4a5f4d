package app.sprite;

/** The entry table that the loading screen parses, one array per column, and the chosen row. */
public final class GameState {
    public static int selectedIndex;
    public static String[] labels;
    public static short[] codes;
    public static byte[] bytes;
}
