package app.sprite;

/** A character that the enemies aim at and damage. */
public final class GlyphRenderer {
    public int x, y, health;
}
