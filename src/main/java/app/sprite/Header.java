package app.sprite;

/**
 * The chosen entry's name, shown as the header.
 */
public final class Header {
    public static String label3;
}
