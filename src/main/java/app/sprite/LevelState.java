package app.sprite;

/** The level being played: its number and whether it has finished. */
public final class LevelState {
    public static short current;
    public static boolean finished;
}
