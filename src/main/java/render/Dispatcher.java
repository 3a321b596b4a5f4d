/*
 * Draws a string on a Graphics with a given font, color and anchor, and forwards table decoding to
 * PositionHelper.decode.
 */
package render;

import app.task.PositionHelper;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Dispatcher {
    public static String text(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    /**
     * The font and color stay set on g after the call, so any later drawing on the same Graphics
     * uses them.
     */
    public static void drawText(Font font, Graphics g, String text, int x, int y, int color, int anchor) {
        g.setFont(font);
        g.setColor(color);
        g.drawString(text, x, y, anchor);
    }
}
