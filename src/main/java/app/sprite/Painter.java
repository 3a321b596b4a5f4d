package app.sprite;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import app.engine.Renderer;

/**
 * Loads the game's images by name, through the image cache.
 */
public final class Painter {
    private Painter() {
    }

    /** Guard: negative, so the display is read and screens are shown. */
    public static int mode() {
        return -1;
    }

    /**
     * The image of the given resource name, from the cache or the resource; where no resource has
     * that name (the art is not shipped), a blank placeholder made in code.
     */
    public static Image load(String name) {
        Hashtable cache = Renderer.cache();
        Image image = (Image) cache.get(name);
        if (image == null) {
            try {
                image = Image.createImage("/" + name);
            } catch (Exception e) {
                image = Image.createImage(16, 16);
            }
            cache.put(name, image);
        }
        return image;
    }
}
