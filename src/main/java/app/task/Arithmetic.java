package app.task;

import app.sprite.BaseCodec;
import app.sprite.Callback;
import app.sprite.Canvas2;
import app.sprite.ImageCache;
import app.sprite.cursor2;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import midlet.PollingWorker;

/** Numbers, lists, screens and drawing helpers. */
public final class Arithmetic {
    private static final Random random = new Random();
    /** The effect that particles play: its art is not in the first commit. */
    public static cursor2 effect;
    /** The menu screen that the level flow starts from. */
    public static BaseCodec menuScreen;
    public static BaseCodec previousScreen;
    private static int width;

    /** Called as an effect source starts drawing; there is nothing to set up first. */
    public static void prepare(Object source) {
    }

    public static int count(Callback list) {
        return list.size();
    }

    /** A random number from low to high, both included. */
    public static int randomInt(int low, int high) {
        return low + (random.nextInt() & 0x7fffffff) % (high - low + 1);
    }

    public static Object at(Callback list, int i) {
        return list.elementAt(i);
    }

    public static cursor2 seed() {
        if (effect == null) {
            effect = new cursor2(ImageCache.blank(), 16, 16);
        }
        return effect;
    }

    public static int abs(int n) {
        return n < 0 ? -n : n;
    }

    /** A random number from low to high, both included. */
    public static int between(int low, int high) {
        return low + (random.nextInt() & 0x7fffffff) % (high - low + 1);
    }

    public static String toText(int n) {
        return String.valueOf(n);
    }

    public static void setFrame(Hashtable table, Object key, Object frame) {
        table.put(key, frame);
    }

    public static void write(Hashtable table, Object key, Object frame) {
        table.put(key, frame);
    }

    public static String transform(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /** The font of descriptions. */
    public static Font value() {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static void drawIcon(Image icon, Canvas2 g, int x, int y, int anchor) {
        g.drawImage(icon, x, y, anchor);
    }

    public static BaseCodec getMenuScreen() {
        return menuScreen;
    }

    public static BaseCodec getPreviousScreen() {
        return previousScreen;
    }

    public static void changeScreen(BaseCodec screen) {
        PollingWorker.labels = screen;
    }

    public static int guard() {
        return 1;
    }

    public static String normalize(String s) {
        return s.trim();
    }

    /** The length characters from start on. */
    public static String substring(String s, int start, int length) {
        return s.substring(start, start + length);
    }

    public static Object itemAt(Vector list, int i) {
        return list.elementAt(i);
    }

    public static int sizeOf(Vector list) {
        return list.size();
    }

    /** The width of the phone's full screen. */
    public static int getWidth() {
        if (width == 0) {
            Canvas canvas = new Canvas() {
                protected void paint(Graphics g) {
                }
            };
            canvas.setFullScreenMode(true);
            width = canvas.getWidth();
        }
        return width;
    }
}
