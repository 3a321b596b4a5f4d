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

    public void drawFrame(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    /** Graphics.drawRegion: a region of the image, transformed, at x, y. */
    public void Layout(Image image, int regionX, int regionY, int width, int height, int transform, int x, int y, int anchor) {
        graphics.drawRegion(image, regionX, regionY, width, height, transform, x, y, anchor);
    }
}
