package app.task;

import app.core.World;
import app.sprite.GlyphRenderer;
import app.sprite.SpriteBase;

public final class PositionHelper {
    public static int offset() {
        return 1;
    }

    /** The view's height; also read as a guard, positive once the view is set. */
    public static int size() {
        return World.viewHeight;
    }

    public static boolean isReady(Object cell) {
        return BaseCodec.isReady(cell);
    }

    public static int getPosition(Object g) {
        return ((GlyphRenderer) g).x;
    }

    public static int toTile(Object g) {
        return ((GlyphRenderer) g).x;
    }

    public static int limit() {
        return World.cameraX;
    }

    public static int getLeftX() {
        return World.cameraX;
    }

    public static int getHeight() {
        return World.offsetY;
    }

    public static int getCenterX() {
        return World.viewHeight;
    }

    public static int getGroundY(Object o) {
        return ((SpriteBase) o).CountFormatter;
    }

    public static int remaining(Object o) {
        return ((SpriteBase) o).duration;
    }
}
