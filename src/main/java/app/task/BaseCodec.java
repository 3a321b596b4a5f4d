/*
 * Static accessors that each return one value: either a World camera or view field, or one field
 * of an object passed as Object and cast to the type it must be. If a caller passes an object of
 * any other type, the cast throws ClassCastException.
 */
package app.task;

import app.core.World;
import app.sprite.AnimatedSprite;
import app.sprite.CellState;
import app.sprite.GlyphRenderer;
import app.sprite.SpriteBase;
import app.ui.form.Numbers;

public final class BaseCodec {
    /**
     * Always returns the constant 1, whatever the state.
     */
    public static int tick() {
        return 1;
    }

    /**
     * Passes the arguments unchanged to Numbers.decode and returns the resulting text.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    /** True once the cell holds its image and at least one frame. */
    public static boolean isReady(Object cell) {
        return ((CellState) cell).instance != null && ((CellState) cell).frames > 0;
    }

    public static int getEntityX(Object g) {
        return ((GlyphRenderer) g).x;
    }

    public static int getCameraX() {
        return World.cameraX;
    }

    public static int getOffsetY() {
        return World.offsetY;
    }

    public static int getViewHeight() {
        return World.viewHeight;
    }

    public static int getTargetY(Object o) {
        return ((AnimatedSprite) o).y;
    }

    public static int getCooldown(Object o) {
        return ((SpriteBase) o).duration;
    }
}
