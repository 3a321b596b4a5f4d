package app.data;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.sprite.BitmapFont;
import app.sprite.GameCanvas;
import app.sprite.GameState;
import app.sprite.MainCanvas;

import app.task.Arithmetic;

import midlet.MainMidlet;

/**
 * The entry table's columns, the loading state, and text drawing for the loading screen.
 */
public final class FieldIndexes {
    /** The loading state: 0 while loading may end. */
    private static int state;
    /** Set once loading has ended without handing over. */
    private static boolean done;
    /** The frame of the corner image. */
    private static int style;

    /** Guard: positive, so the loading screen's counter is read. */
    public static int size() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static short[] getCodes() {
        return GameState.codes;
    }

    public static byte[] getBytes() {
        return GameState.bytes;
    }

    public static BitmapFont getFont() {
        return BitmapFont.PLAIN;
    }

    /** The phone's mode, as MainMidlet keeps it. */
    public static int getMode() {
        return MainMidlet.mode;
    }

    public static int getState() {
        return state;
    }

    public static void setDone(boolean value) {
        done = value;
    }

    public static int getStyle() {
        return style;
    }

    /** Draws text in white, centred across the screen, its top at y. */
    public static void drawString(String text, int y, Graphics g) {
        g.setColor(0xFFFFFF);
        g.setFont(getFont().font);
        g.drawString(text, Arithmetic.getWidth() / 2, y, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * The two lists that the start makes (getDisplay(), getForm()), and the display that shows the
     * main canvas.
     */
    public static final class Bounds2 {
        private static final Bounds2 display = new Bounds2();
        private static final Bounds2 form = new Bounds2();
        public Vector labels;
        public boolean codeInt;

        /** Guard: not negative, so the polling worker is read. */
        public static int offset() {
            return 0;
        }

        public static Bounds2 getDisplay() {
            return display;
        }

        public static Bounds2 getForm() {
            return form;
        }

        public static MainCanvas getScreen() {
            return MainCanvas.get();
        }

        /** Shows the given screen on the MIDlet's display. */
        public static void setCurrent(Object screen) {
            GameCanvas.setCurrent(GameCanvas.getDisplay(MainMidlet.instance), screen);
        }
    }
}
