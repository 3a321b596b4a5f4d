package app.sprite;

import javax.microedition.lcdui.Image;

public final class SpriteLoader {
    /** The image at the path; a missing image gives a blank 16 x 15 placeholder (the cursor's size). */
    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (Exception e) {
            return Image.createImage(16, 15);
        }
    }
}
