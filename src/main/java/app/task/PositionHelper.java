package app.task;

import app.sprite.Button;
import app.sprite.Canvas2;
import app.sprite.ChunkBuffer;
import app.sprite.Painter;
import app.sprite.Palette;
import app.sprite.Session;
import app.ui.form.Numbers;

import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PositionHelper {
    private static Image mark;

    public static int activeCount() {
        return 1;
    }

    public static int getInstanceIndex() {
        return 0;
    }

    public static int positionLevel() {
        return 0;
    }

    public static int getPosition(Object b) {
        return ((Button) b).selectedIndex;
    }

    public static Image getMarkImage() {
        if (mark == null) {
            mark = Painter.load(null);
        }
        return mark;
    }

    public static String format(int i) {
        return String.valueOf(i);
    }

    /** Closes the packet's streams; a packet that was never made is skipped. */
    public static void release(ChunkBuffer w) {
        if (w != null) {
            w.closeStreams();
        }
    }

    /** The status countdown's step, run once a second. */
    public static TimerTask getTask() {
        return new TimerTask() {
            public void run() {
                Session.decrementIndex();
            }
        };
    }

    /** The status countdown has run out: the status ends. */
    public static void finish() {
        Session.reset();
    }

    public static void drawPanel(int x, int y, int w, int h, Canvas2 c) {
        c.graphics.setColor(0xFFFFFF);
        c.graphics.fillRect(x, y, w, h);
        c.graphics.setColor(0);
        c.graphics.drawRect(x, y, w, h);
    }

    public static int kind(Object p) {
        return ((Palette) p).defaultByte;
    }

    public static int measure(Object image) {
        return ((Image) image).getWidth();
    }

    /** Blanks the area's image for drawing anew. */
    public static void redraw(Object image) {
        Image img = (Image) image;
        Graphics g = img.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
