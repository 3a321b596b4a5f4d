package app.sprite;

import javax.microedition.lcdui.Image;

public final class Painter {
    /** False while the game's canvas is hidden. */
    public static boolean visible = true;

    public static int stage() {
        return -1;
    }

    public static boolean isVisible() {
        return visible;
    }

    /** Ends a part of the drawing: the colour goes back to black. */
    public static void flush(Canvas2 canvas) {
        canvas.graphics.setColor(0);
    }

    /** Items of one kind share the art of their slot animation. */
    public static int keyOf(Item item) {
        return item.kind;
    }

    /** The image of a slot's art, or null while it is not ready. */
    public static Image imageOf(Object slot) {
        return slot instanceof Image ? (Image) slot : null;
    }

    /** The icon at x, y, over a shadow one pixel down and right. */
    public static void drawIcon(Canvas2 canvas, Image icon, int x, int y, int anchor, int shadowColor) {
        canvas.graphics.setColor(shadowColor);
        canvas.graphics.fillRect(x + 1, y + 1, icon.getWidth(), icon.getHeight());
        canvas.drawImage(icon, x, y, anchor);
    }
}
