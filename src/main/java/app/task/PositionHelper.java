package app.task;

import app.sprite.Canvas2;
import app.sprite.Item;
import app.sprite.frameImage;

import javax.microedition.lcdui.game.Sprite;

public final class PositionHelper {
    /** The camera's horizontal offset; the screens are drawn shifted left by it. */
    public static int offsetX;

    public static int status() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int getOffsetX() {
        return offsetX;
    }

    /** The list scrolls its page up by its offset. */
    public static int getScrollY() {
        return -frameImage.baseOffset();
    }

    public static String labelOf(Item item) {
        return item.label;
    }

    /** Frame number frame of the sprite, at x, y. */
    public static void drawItem(Object sprite, int frame, int x, int y, int transform, int unused, Canvas2 canvas) {
        Sprite s = (Sprite) sprite;
        s.setFrame(frame);
        s.setTransform(transform);
        s.setPosition(x, y);
        s.paint(canvas.graphics);
    }
}
