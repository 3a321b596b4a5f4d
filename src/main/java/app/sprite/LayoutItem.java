package app.sprite;

/** An item of the list that the form helpers scan (Painter.cursors()): its layout and its length. */
public class LayoutItem {
    public Cell layout;
    public int length;
}
