package app.engine;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.sprite.BaseCodec;
import app.sprite.ImageCache;
import app.sprite.MainMenuScreen;
import app.sprite.TextSprite;
import app.sprite.LoadingScreen;

import app.task.Arithmetic;

import FieldIndexes.Bounds2;

/**
 * Drawing helpers of the loading screen, the image cache, and the screens it shows.
 */
public final class Renderer {
    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static void clearCache() {
        ImageCache.clear();
    }

    /** The splash image. */
    public static Image getImage() {
        return LoadingScreen.label3;
    }

    public static void fillRect(Graphics g, int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    /** Draws frame number frame of an image made of frames equal frames side by side. */
    public static void drawImage(Image image, Graphics g, int frame, int x, int y, int frames, int anchor) {
        int width = image.getWidth() / frames;
        g.drawRegion(image, frame * width, 0, width, image.getHeight(), 0, x, y, anchor);
    }

    /** Gives the pop-up its text. */
    public static void setText(Object popup, String text) {
        ((TextSprite) popup).setText(text);
    }

    /** The entry list, laid out for the entries that the loading screen parsed. */
    public static BaseCodec getScreen() {
        MainMenuScreen list = new MainMenuScreen();
        list.Layout((byte) Bounds2.getIndexes().length);
        return list;
    }
}
