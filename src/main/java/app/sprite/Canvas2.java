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
}
