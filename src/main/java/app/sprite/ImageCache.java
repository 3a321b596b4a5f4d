package app.sprite;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/** The images loaded so far, by resource name, and the blank image that stands for missing art. */
public final class ImageCache {
    private static final Hashtable images = new Hashtable();
    private static Image blank;

    /** The cached image of the resource, loading it on first use; null when there is none. */
    public static Image get(String path) {
        Image image = (Image) images.get(path);
        if (image == null) {
            try {
                image = Image.createImage(path);
                images.put(path, image);
            } catch (Exception e) {
                image = null;
            }
        }
        return image;
    }

    /**
     * The cached image of the resource; where there is none, a blank square of the given size, kept
     * under that name.
     */
    public static Image load(String path, int size) {
        Image image = get(path);
        if (image == null) {
            image = Image.createImage(size, size);
            images.put(path, image);
        }
        return image;
    }

    /** Forgets the loaded images, so that the next use loads them again. */
    public static void clear() {
        images.clear();
    }

    /** The blank 16 x 16 placeholder for an image whose resource is missing. */
    public static Image blank() {
        if (blank == null) {
            blank = Image.createImage(16, 16);
        }
        return blank;
    }
}
