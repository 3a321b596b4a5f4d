package app.sprite;

/**
 * A saved on/off setting that the loading screen reads back.
 */
public final class Config {
    public static boolean enabled;
}
