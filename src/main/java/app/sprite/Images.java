package app.sprite;

import javax.microedition.lcdui.Image;

/** Image loads of the sprites; a name that finds no resource gives a blank 16 x 16 image. */
public final class Images {
    public static Image createImage(String name) {
        try {
            return Image.createImage(name);
        } catch (Exception e) {
            return Image.createImage(16, 16);
        }
    }

    public static Image loadImage(String name) {
        return createImage(name);
    }
}
