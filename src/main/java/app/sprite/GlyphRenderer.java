package app.sprite;

/** A character on the board: the one that RangeMatcher measures from, and that enemies aim at and damage. */
public class GlyphRenderer {
    public int x, y, health;
}
