package app.sprite;

import javax.microedition.lcdui.Image;

public final class SpriteLoader {
    /** The image at the path; a missing image gives a blank 16 x 16 placeholder. */
    public static Image load(String path) {
        return ImageCache.load(path, 16);
    }
}
