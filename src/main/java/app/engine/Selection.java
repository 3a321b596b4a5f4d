package app.engine;

/**
 * The chosen entry's value and short code.
 */
public final class Selection {
    public static short label2;
    public static String label3;
}
