package app.task;

import app.sprite.BaseCodec;
import app.sprite.Canvas2;
import app.sprite.ScreenState;
import app.sprite.SortedMap;
import app.sprite.TextFont;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import midlet.PollingWorker;

public final class Clock2 {
    /** True while the game is paused: screens do not update. */
    public static boolean paused;
    /** The entries with counts, shown while the list has counts. */
    private static final SortedMap counted = new SortedMap();
    /** What the screens submit for the game's server: {kind, id} pairs, oldest first. */
    private static final Vector requests = new Vector();
    /** The entry or button selected last. */
    public static Object selected;

    public static int ticks() {
        return 1;
    }

    public static int phase() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static BaseCodec currentScreen() {
        return PollingWorker.labels;
    }

    public static SortedMap cachedMap() {
        return counted;
    }

    public static Vector target() {
        return requests;
    }

    public static void submit(Vector target, int kind, int id) {
        target.addElement(new int[] {kind, id});
    }

    public static void select(Object selection) {
        selected = selection;
    }

    /** The screen has changed and is drawn afresh. */
    public static void notifyChanged() {
        ScreenState.Invalidated = true;
    }

    /** Starts a frame: the origin and clip at the screen, cleared to black. */
    public static void beginFrame(Object screen, Canvas2 canvas) {
        Graphics g = canvas.graphics;
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
    }

    /** Anchor 0 is left, 1 right, 2 centred, at the top of the text. */
    public static void drawText(TextFont font, Canvas2 canvas, String text, int x, int y, int anchor) {
        canvas.graphics.setFont(font.font);
        canvas.graphics.drawString(text, x, y, Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT));
    }

    /** The hidden text is not decoded (owner's rule): the slice of the table, as characters. */
    public static String append(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }
}
