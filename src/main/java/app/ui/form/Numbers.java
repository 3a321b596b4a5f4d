package app.ui.form;

import app.main.GameMidlet;
import app.sprite.Callback;
import app.sprite.Canvas2;
import app.sprite.Frame2;
import app.sprite.GameState;
import app.sprite.ImageFrame;
import app.sprite.Segment;
import app.sprite.SpriteEntry;
import app.sprite.TileBounds;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/** Counters, text and number helpers, and the display. */
public final class Numbers {
    /** The frames counted so far; the main canvas counts one a frame. */
    public static int tickCount;
    /** The game's full-screen canvas. */
    public static Displayable mainCanvas;
    public static int[] slotX = new int[5];
    public static Image icon9;
    /** True while a transfer is under way. */
    public static boolean busy;

    public static int ticks() {
        return tickCount;
    }

    public static int getTicks() {
        return tickCount;
    }

    /** The frame that a particle shows. */
    public static int stage(Object p) {
        return ((TileBounds) p).advanceCursor;
    }

    public static int offsetX(Object p) {
        return ((TileBounds) p).Layout;
    }

    public static void removeAt(Callback list, int i) {
        list.removeElementAt(i);
    }

    public static int guardValue() {
        return 1;
    }

    /** Draws the number at the point on the frame being painted. */
    public static void draw(int number, int x, int y, int anchor) {
        Canvas2.current.graphics.drawString(String.valueOf(number), x, y, anchor | Graphics.TOP);
    }

    public static int getMillis(Frame2 f) {
        return f.selectedIndex;
    }

    public static StringBuilder appendInt(StringBuilder sb, int n) {
        return sb.append(n);
    }

    public static StringBuilder appendText(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static short asIndex(Frame2 f) {
        return f.label4;
    }

    public static Integer toNumber(short n) {
        return Integer.valueOf(n);
    }

    public static Integer toIndex(short n) {
        return Integer.valueOf(n);
    }

    public static String pack(short[] table, int offset, byte length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    /** The text without the blanks around it. */
    public static String format(String s) {
        return s.trim();
    }

    public static String tileOf(SpriteEntry e) {
        return e.tileImage;
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static StringBuilder appendValue(StringBuilder sb, int n) {
        return sb.append(n);
    }

    public static Image getIcon9() {
        return icon9;
    }

    public static Image getImage(ImageFrame data) {
        return data.label3;
    }

    /** The level of each entry. */
    public static short[] getLevels() {
        return GameState.codes;
    }

    public static Displayable getMainCanvas() {
        return mainCanvas;
    }

    public static int[] getSlotX() {
        return slotX;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static void logError(Exception e) {
        e.printStackTrace();
    }

    /** Keeps the value as the first record of the store of that name. */
    public static void putInt(String name, int value) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] data = {(byte) value};
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, 1);
            } else {
                store.addRecord(data, 0, 1);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCurrent(Displayable d) {
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }

    /** One of the four modes 0 to 3. */
    public static int normalize(int mode) {
        return mode & 3;
    }

    public static int startOf(Segment s) {
        return s.start;
    }

    public static int endOf(Segment s) {
        return s.end;
    }
}
