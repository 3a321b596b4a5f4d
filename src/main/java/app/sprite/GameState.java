package app.sprite;

/** The state of the game between screens: the chosen entry, the level mode and the run flags. */
public final class GameState {
    public static int selectedIndex;
    public static String[] labels;
    public static short[] codes;
    public static int mode;
    public static boolean active;
    public static int step;
    public static boolean resumed;
    public static int counter;
}
