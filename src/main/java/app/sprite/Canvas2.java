package app.sprite;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The drawing target that screens paint on: the phone's Graphics of the frame being painted, with
 * the drawing calls under the names that the screens use.
 */
public class Canvas2 {
    public final Graphics graphics;

    public Canvas2(Graphics graphics) {
        this.graphics = graphics;
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    public void paint(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    public void paint(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        graphics.drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
    }

    public static int getWidth(Image image) {
        return image.getWidth();
    }

    public static int getHeight(Image image) {
        return image.getHeight();
    }
}
