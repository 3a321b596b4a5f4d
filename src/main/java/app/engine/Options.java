package app.engine;

/**
 * A saved option flag that the loading screen reads back.
 */
public final class Options {
    public static boolean flag;
}
