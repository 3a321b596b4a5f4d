package app.sprite;

/**
 * The game's shared state: the entry table that the loading screen parses and the chosen entry.
 */
public final class GameState {
    /** The chosen entry's index. */
    public static int selectedIndex;
    /** The entry table's columns: names, values, short codes and bytes. */
    public static String[] labels;
    public static String[] texts;
    public static short[] codes;
    public static byte[] bytes;
    public static boolean[] flags;
    /** Set when loading has handed over to the next screen. */
    public static boolean flag2;

    public static int mode;
    public static boolean active;
    public static int step;
    public static boolean resumed;
    public static int counter;
}
