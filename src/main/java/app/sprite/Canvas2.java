package app.sprite;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The drawing target that screens paint on: the phone's Graphics of the frame being painted, with
 * the drawing calls under the names that the screens use.
 */
public class Canvas2 {
    public final Graphics graphics;
    /** The target of the frame being painted, for drawing calls that are given none. */
    public static Canvas2 current;

    public Canvas2(Graphics graphics) {
        this.graphics = graphics;
        current = this;
    }

    public static int measure(Image image) {
        return image.getWidth();
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    public void drawRegion(Image image, int x, int y, int width, int height, int transform, int dx, int dy, int anchor) {
        graphics.drawRegion(image, x, y, width, height, transform, dx, dy, anchor);
    }

    public void setClip(int x, int y, int width, int height) {
        graphics.setClip(x, y, width, height);
    }

    public void translate(int x, int y) {
        graphics.translate(x, y);
    }

    public static int width(Image image) {
        return image.getWidth();
    }

    public static int height(Image image) {
        return image.getHeight();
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


    public void drawFrame(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    /** Graphics.drawRegion: a region of the image, transformed, at x, y. */
    public void Layout(Image image, int regionX, int regionY, int width, int height, int transform, int x, int y, int anchor) {
        graphics.drawRegion(image, regionX, regionY, width, height, transform, x, y, anchor);
    }
}
