package app.sprite;

/** The one that RangeMatcher measures from: its place on the board. */
public class GlyphRenderer {
    public int x;
    public int y;
}
