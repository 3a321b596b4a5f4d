package app.sprite;

/** The base of the game's sprites; an effect source refers to the sprite that it belongs to. */
public abstract class SpriteBase {
}
