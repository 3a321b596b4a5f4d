/*
 * Reads a sprite's posY, casting the object to SpriteBase.
 */
package app.sprite;

public final class Anchor {
    public static int getPosY(Object o) {
        return ((SpriteBase) o).posY;
    }
}
