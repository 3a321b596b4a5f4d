package app.sprite;

import javax.microedition.lcdui.Image;

/** Image loads of the sprites, through ImageLoader: a name that finds no image gives the blank one. */
public final class Images {
    public static Image createImage(String name) {
        return ImageLoader.loadImage(name);
    }

    public static Image loadImage(String name) {
        return ImageLoader.decodeImageFromPath(name);
    }
}
