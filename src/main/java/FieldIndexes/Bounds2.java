/*
 * Static helpers that let other code reach state kept elsewhere: the MIDlet, fonts, form and
 * refresh values, sprite fields, and stream calls. Most methods forward one call or read one
 * field. A few keep state here: frames, thirdText and the lazily loaded clock image.
 * getInitializedValue reads its value from the record store once and caches it in
 * MainScreen.tileImage, so later calls skip the store. pending and getIndexes derive a count and a
 * row list from frames and GameState.labels.
 */
package FieldIndexes;

import javax.microedition.lcdui.Graphics;
import app.sprite.Frame2;
import app.sprite.RecordStores;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.MainScreen;
import app.ui.form.Ticker;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import midlet.MainMidlet;
import java.util.Hashtable;
import app.sprite.SpriteBase;
import app.sprite.BitmapFont;
import app.sprite.GameState;
import app.sprite.Painter;
import app.ui.form.RefreshState;
import app.sprite.MainCanvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public final class Bounds2 {
    /** The frames that the ticker watches, one for each of its flags. */
    public static Frame2[] frames = new Frame2[10];

    /**
     * Always returns 1, as do guardValue, getLabel2Count, boundsLevel, index, level and offset;
     * revision returns 0.
     */
    public static int check() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    /**
     * labelText takes the same arguments but forwards to Arithmetic.decode instead of
     * PositionHelper.decode.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static Vector newTable() {
        return new Vector();
    }

    public static byte readByte(DataInputStream in) throws IOException {
        return in.readByte();
    }

    public static void writeShort(DataOutputStream out, int value) throws IOException {
        out.writeShort(value);
    }

    public static void closeOutput(DataOutputStream out) throws IOException {
        out.close();
    }

    public static MIDlet getMidlet() {
        return MainMidlet.instance;
    }

    public static String getDefaultText() {
        return "";
    }

    public static Image getCursorImage() {
        return MainScreen.label3;
    }

    /**
     * The form's second stored value, read back from its record store the first time; a value
     * never stored reads as the default text.
     */
    public static String getInitializedValue() {
        // The null test is the cache check: once tileImage holds a string, even the default text,
        // the store is not read again.
        if (MainScreen.tileImage == null) {
            // The argument to decodeText is decoded from a slice of MainScreen's code table;
            // decodeText may return null, which the next line maps to the default text.
            String stored = RecordStores.decodeText(PositionHelper.decode(MainScreen.getCodeTable(), 96, 5, 2975));
            MainScreen.tileImage = stored == null ? getDefaultText() : stored;
        }
        return MainScreen.tileImage;
    }

    public static Font font() {
        return Font.getDefaultFont();
    }

    public static Frame2[] frames() {
        return frames;
    }

    public static boolean isBusy() {
        return Ticker.cachedKey;
    }

    /** How many of the first count frames are there and not done. */
    public static int pending(int count) {
        // Null slots are skipped, and count must not exceed frames.length, which is 10, or the
        // loop throws ArrayIndexOutOfBoundsException. With frames 0 and 2 set and only frame 2
        // done, pending(3) returns 1.
        int n = 0;
        for (int i = 0; i < count; i++) {
            if (frames[i] != null && !Arithmetic.isDone(frames[i])) {
                n++;
            }
        }
        return n;
    }

    public static Object createFrame(Hashtable table, Object key) {
        return table.get(key);
    }


    /**
     * Uses app.util.PositionHelper, not the imported app.task.PositionHelper that decode uses.
     */
    public static void load(Object cell, String name) throws IOException {
        app.util.PositionHelper.load(cell, name);
    }

    /**
     * Each of these accessors casts o to SpriteBase, so any other object throws
     * ClassCastException; flagsOf returns the duration field.
     */
    public static int flagsOf(Object o) {
        return ((SpriteBase) o).duration;
    }

    public static boolean isVisible(Object o) {
        return ((SpriteBase) o).visible;
    }

    public static boolean isTall(Object o) {
        return ((SpriteBase) o).flags;
    }

    public static boolean isFacingLeft(Object o) {
        // Any stepDir other than 1 counts as true; isReversed makes the same test.
        return ((SpriteBase) o).stepDir != 1;
    }

    public static boolean isReversed(Object o) {
        return ((SpriteBase) o).stepDir != 1;
    }

    /** The third of ProfileSelector's texts. */
    public static String thirdText;
    private static Image clock;

    public static int revision() {
        return 0;
    }

    public static int getLabel2Count() {
        return 1;
    }

    public static int boundsLevel() {
        return 1;
    }

    /** The rows of the entry table that the loading screen parsed, by index; null before. */
    public static int[] getIndexes() {
        // For n labels the result is 0 to n-1, so three labels give {0, 1, 2}; each call builds a
        // new array.
        if (GameState.labels == null) {
            return null;
        }
        int[] rows = new int[GameState.labels.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = i;
        }
        return rows;
    }

    /** Fills the panel in colour when filled, and outlines it in the opposite colour. */
    public static void drawPanel(Graphics c, int x, int y, int w, int h, int color, boolean filled) {
        if (filled) {
            c.setColor(color);
            c.fillRect(x, y, w, h);
        }
        // XOR with 0xFFFFFF flips each RGB channel, so 0x3366CC gives an outline of 0xCC9933; the
        // outline is drawn even when not filled.
        c.setColor(color ^ 0xFFFFFF);
        // In MIDP drawRect covers w+1 by h+1 pixels, one more each way than fillRect's w by h.
        c.drawRect(x, y, w, h);
    }

    /** Draws the status panel's clock icon (a blank placeholder). */
    public static void drawLabel(int x, int y, Graphics c) {
        // Loaded on the first draw and kept in clock for later calls.
        if (clock == null) {
            clock = Painter.load("");
        }
        c.drawImage(clock, x, y, 0);
    }

    /** Empties the message list. */
    public static void flushQueue() {
        // Removes every element of the Vector that Painter.queue() returns; the Vector itself
        // stays.
        Painter.queue().removeAllElements();
    }

    /**
     * getDefault and frame both return getDefaultText's value.
     */
    public static String getDefault() {
        return getDefaultText();
    }

    public static String getThirdText() {
        return thirdText;
    }

    public static String blank() {
        return "";
    }

    public static String frame() {
        return getDefaultText();
    }

    public static BitmapFont largeFont() {
        return BitmapFont.LARGE;
    }

    /**
     * width returns the SMALL face, not a number.
     */
    public static BitmapFont width() {
        return BitmapFont.SMALL;
    }

    public static void setBounds(Object d) {
        // The cast requires d to be a Displayable, which is then shown on MainMidlet's display.
        Display.getDisplay(MainMidlet.instance).setCurrent((Displayable) d);
    }

    public static Object currentBounds() {
        return MainCanvas.get();
    }

    /**
     * getBounds and getPending both return RefreshState.area.
     */
    public static Image getBounds() {
        return RefreshState.area;
    }

    public static Image getPending() {
        return RefreshState.area;
    }

    /**
     * This overload reads RefreshState.pending, unlike isVisible(Object), which reads a sprite's
     * visible flag.
     */
    public static boolean isVisible() {
        return RefreshState.pending;
    }

    public static boolean isActive() {
        return app.sprite.BaseCodec.pointerDown;
    }

    public static int getWidth() {
        return RefreshState.index;
    }

    public static int readInt(DataInputStream in) throws IOException {
        return in.readInt();
    }

    public static int index() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int offset() {
        return 1;
    }

    public static String labelText(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /**
     * Closes the stream just as closeOutput does.
     */
    public static void closeStream(DataOutputStream out) throws IOException {
        out.close();
    }
}
