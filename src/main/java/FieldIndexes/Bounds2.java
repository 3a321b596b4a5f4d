package FieldIndexes;

import app.sprite.BitmapFont;
import app.sprite.Canvas2;
import app.sprite.GameState;
import app.sprite.Painter;
import app.ui.form.Numbers;
import app.ui.form.RefreshState;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public final class Bounds2 {
    /** The phone's display and the full-screen canvas, set at the start. */
    public static Display display;
    public static Canvas canvas;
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
    public static void drawPanel(Canvas2 c, int x, int y, int w, int h, int color, boolean filled) {
        if (filled) {
            c.graphics.setColor(color);
            c.graphics.fillRect(x, y, w, h);
        }
        c.graphics.setColor(color ^ 0xFFFFFF);
        c.graphics.drawRect(x, y, w, h);
    }

    /** Draws the status panel's clock icon (the art is not in the commit: a blank placeholder). */
    public static void drawLabel(int x, int y, Canvas2 c) {
        if (clock == null) {
            clock = Painter.load(null);
        }
        c.drawImage(clock, x, y, 0);
    }

    /** Empties the message list. */
    public static void flushQueue() {
        Painter.queue().removeAllElements();
    }

    public static String getDefaultText() {
        return "";
    }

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

    public static BitmapFont width() {
        return BitmapFont.SMALL;
    }

    public static void setBounds(Object d) {
        display.setCurrent((Displayable) d);
    }

    public static Object currentBounds() {
        return canvas;
    }

    public static Image getBounds() {
        return RefreshState.area;
    }

    public static Image getPending() {
        return RefreshState.area;
    }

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

    public static void closeStream(OutputStream out) throws IOException {
        out.close();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
