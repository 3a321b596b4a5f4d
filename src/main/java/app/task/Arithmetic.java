package app.task;

import javax.microedition.lcdui.Graphics;
import app.sprite.MainCanvas;

import app.data.FieldIndexes;
import app.sprite.Callback;
import app.sprite.Frame2;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;
import app.sprite.BaseCodec;
import app.sprite.ImageCache;
import javax.microedition.lcdui.game.Sprite;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import midlet.PollingWorker;
import app.core.World;
import app.sprite.SpriteBase;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.Cursor;
import app.sprite.HostProbe;
import app.sprite.TextSprite;
import app.sprite.ThrottleController;
import java.io.DataOutputStream;
import java.io.IOException;
import app.sprite.Item;
import app.sprite.TextFont;
import ui.MenuScreen;
import ui.Screen;

/**
 * Shared arithmetic and text helpers, the frame counter of the loading screen, and the screen's
 * width.
 */
public final class Arithmetic {
    /** Frames counted since the last reset. */
    private static int ticks;

    /** Guard: positive, so the accessors that test it read their fields. */
    public static int state() {
        return 1;
    }

    /** Guard: not negative, so images load. */
    public static int count() {
        return 1;
    }

    /**
     * Stands in for the decoder of the hidden code tables: gives the slice table[offset ..
     * offset + length) as characters, unchanged; the key is not used.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    /** The larger of the two, so clamp(1, n) is at least 1. */
    public static int clamp(int min, int value) {
        return Math.max(min, value);
    }

    public static String trim(String s) {
        return s.trim();
    }

    public static int getWidth() {
        return MainCanvas.get().getWidth();
    }

    /** The y of a title line: one line down from the top. */
    public static int getOffsetY() {
        return FieldIndexes.getFont().font.getHeight();
    }

    public static void reset() {
        ticks = 0;
    }

    public static void tickAll() {
        ticks++;
    }

    public static String toStr() {
        return String.valueOf(ticks);
    }

    public static int check() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int sizeOf(Callback list) {
        return list.size();
    }

    public static Object elementAt(Callback list, int index) {
        return list.elementAt(index);
    }

    public static int getScreenWidth() {
        return Numbers.getHomeScreen().getWidth();
    }

    /** Shows the text in an alert over the current screen. */
    public static void showMessage(String text) {
        app.geometry.Bounds2.postMessage(Bounds2.getMidlet(), text, 0);
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** A frame is done once its buttonImage flag is set. */
    public static boolean isDone(Frame2 frame) {
        return frame.buttonImage;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    private static final Random random = new Random();
    /** The effect that particles play, made from a blank image. */
    public static Sprite effect;
    /** The menu screen that the level flow starts from. */
    public static BaseCodec menuScreen;
    public static BaseCodec previousScreen;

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

    public static Sprite seed() {
        if (effect == null) {
            effect = new Sprite(ImageCache.blank(), 16, 16);
        }
        return effect;
    }

    /** A random number from low to high, both included. */
    public static int between(int low, int high) {
        return randomInt(low, high);
    }

    public static void setFrame(Hashtable table, Object key, Object frame) {
        table.put(key, frame);
    }

    public static void write(Hashtable table, Object key, Object frame) {
        table.put(key, frame);
    }

    public static String transform(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /** The font of descriptions. */
    public static Font value() {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static void drawIcon(Image icon, Graphics g, int x, int y, int anchor) {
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

    public static int size() {
        return 1;
    }

    public static int total() {
        return 1;
    }

    public static void attach(Object o) {
        World.sprites.addElement(o);
    }

    public static int getExtent(Object o) {
        return ((SpriteBase) o).height;
    }

    public static int getSize(Object o) {
        return ((SpriteBase) o).height;
    }

    public static int getScale(Object o) {
        return TileCache.getHealthPercent(o);
    }

    public static int computeWidth(Object o) {
        return TileCache.getDrawX(o);
    }

    public static int randomBetween(int low, int high) {
        return TileCache.random(low, high);
    }

    public static void apply(Object o, int[] frames) {
        ((SpriteBase) o).advance(frames);
    }

    public static void setPositions(Object o, int[] frames) {
        ((SpriteBase) o).advance(frames);
    }

    public static void drawCell(Object cell, Object g, int frame, int x, int y, int flipped, int mirror) {
        TileCache.drawAnimation(cell, g, frame, x, y, flipped, mirror);
    }

    public static void fillPanel(Object g, int x, int y, int width, int height) {
        TileCache.setClip(g, x, y, width, height);
    }

    /** The second of ProfileSelector's texts, and the label of a text box's OK command. */
    public static String secondText;
    public static String okLabel;

    public static int getFlag() {
        return 1;
    }

    public static int scale() {
        return 1;
    }

    public static int countActive() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int sign() {
        return 1;
    }

    public static int screenWidth() {
        return BaseCodec.screenWidth;
    }

    /** The pop-up reads this as the screen's horizontal extent (its box spans it less the margins). */
    public static int getScreenHeight() {
        return BaseCodec.screenWidth;
    }

    /** True when the pointer is inside the rectangle. */
    public static boolean contains(int x, int y, int w, int h) {
        return BaseCodec.pointerX >= x && BaseCodec.pointerX < x + w
                && BaseCodec.pointerY >= y && BaseCodec.pointerY < y + h;
    }

    public static boolean isHit(int x, int y, int w, int h) {
        return contains(x, y, w, h);
    }

    public static boolean isInside(int x, int y, int w, int h) {
        return contains(x, y, w, h);
    }

    public static boolean isCentered(Object b) {
        return ((Button) b).buttonImage;
    }

    public static boolean equalsValue(String a, String b) {
        return a.equals(b);
    }

    public static boolean namesMatch(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean sameText(String a, String b) {
        return a != null && a.equals(b);
    }

    public static String expectedLabel() {
        return okLabel;
    }

    public static String getSecondText() {
        return secondText;
    }

    /** Applies the typed text to the cursor's value: a number, or -1 (none) for other text. */
    public static void applyEdit(Cursor c, String text) {
        try {
            c.Layout = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            c.Layout = -1;
        }
    }

    /** Shows the pop-up. */
    public static void apply(Object popup) {
        ((TextSprite) popup).start();
    }

    public static Button getLeft(Object popup) {
        return ((HostProbe) popup).selectedIndex;
    }

    public static Button getCenter(Object popup) {
        return ((HostProbe) popup).cachedKey;
    }

    public static void beginPaint(Graphics c) {
        c.setClip(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
    }

    /** Clips drawing to the box. */
    public static void drawBox(Graphics c, int x, int y, int w, int h) {
        c.setClip(x, y, w, h);
    }

    public static void fillRect(Graphics c, int x, int y, int w, int h) {
        c.fillRect(x, y, w, h);
    }

    public static int computeKey(BitmapFont f, String s) {
        return f.font.stringWidth(s);
    }

    public static int textWidth(BitmapFont f, String s) {
        return f.font.stringWidth(s);
    }

    public static BitmapFont getClip() {
        return BitmapFont.BOLD;
    }

    public static int metric(Object part) {
        return -((Image) part).getHeight() / 2;
    }

    public static int slotOf(int row) {
        return row;
    }

    public static void emit(DataOutputStream out, short code) throws IOException {
        out.writeShort(code);
    }

    public static void flush() {
        ThrottleController.reset();
    }

    public static void remove(Object list, Object item) {
        ((Vector) list).removeElement(item);
    }

    public static String wrap(Exception e) {
        return e.toString();
    }

    /** The keypad's flags by number: 0 to 9 the digits, 10 '*', 11 '#', 12 and 13 the soft keys. */
    private static final boolean[] keys = new boolean[14];

    /** The flags, with the key pressed in this frame set; the arrows and fire count as 2, 8, 4, 6, 5. */
    public static boolean[] keys() {
        int code = BaseCodec.keyCode;
        if (code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9) {
            keys[code - Canvas.KEY_NUM0] = true;
        } else if (code == Canvas.KEY_STAR) {
            keys[10] = true;
        } else if (code == Canvas.KEY_POUND) {
            keys[11] = true;
        } else if (code == -6 || code == -7) {
            keys[code == -6 ? 12 : 13] = true;
        } else if (code >= -5 && code <= -1) {
            keys[new int[] {2, 8, 4, 6, 5}[-code - 1]] = true;
        }
        return keys;
    }

    public static boolean pointerIn(int x, int y, int width, int height) {
        return BaseCodec.pointerX >= x && BaseCodec.pointerX < x + width
                && BaseCodec.pointerY >= y && BaseCodec.pointerY < y + height;
    }

    /** A state above 0 is active: pointer input is left to it. */
    public static boolean isActive(int state) {
        return state > 0;
    }

    public static int countOf(Vector map) {
        return map.size();
    }

    /** The entry at the index, or null where the map holds none there. */
    public static Object entryAt(Vector map, int index) {
        return index >= 0 && index < map.size() ? map.elementAt(index) : null;
    }

    /** The item with the id, or null (an id of -1 marks a place past the end). */
    public static Item getItem(Vector map, int id) {
        for (int i = 0; i < map.size(); i++) {
            if (((Item) map.elementAt(i)).id == id) {
                return (Item) map.elementAt(i);
            }
        }
        return null;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static TextFont defaultFont() {
        return Screen.primaryFont;
    }

    /** Counts the draws that hold the item; disposeItem and Numbers.release give it back. */
    public static void prepareItem(Item item) {
        item.holds++;
    }

    public static void disposeItem(Item item) {
        item.holds--;
    }

    /** The numbered image of the item's kind. */
    public static Image iconOf(Item item) {
        return MenuScreen.frameImages[item.kind];
    }

    /** Frame number frame of a strip of square frames. */
    public static void drawSlot(Image image, Graphics canvas, int frame, int x, int y, int transform, int anchor) {
        int size = image.getHeight();
        canvas.drawRegion(image, frame * size, 0, size, size, transform, x, y, anchor);
    }


    /** Guard: positive, so SocketLink opens its connection. */
    public static int remaining() {
        return 1;
    }

    public static String fromCodes(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static int count(Vector list) {
        return list.size();
    }

    public static int size(Vector list) {
        return list.size();
    }

    public static Object get(Vector list, int index) {
        return list.elementAt(index);
    }
}
