/*
 * Static helpers for drawing rows and buttons: the fixed glyph layouts, a row's label from
 * GameState.labels, the plain bitmap font and its line height, button painting, the pointer-press
 * flag, sending a ChunkBuffer over a Connection, and table decoding through Numbers.decode. The
 * layout table is the only stored value. getCodes returns that same array rather than a copy, so a
 * caller that writes into it changes it for every later caller.
 */
package engine;

import javax.microedition.lcdui.Graphics;
import app.sprite.BaseCodec;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.ChunkBuffer;
import app.sprite.Connection;
import app.sprite.GameState;
import app.ui.form.Numbers;

import java.io.IOException;

public final class Dispatcher {
    /** Two layouts of a row's three glyphs, each glyph {part, x offset, y offset}. */
    private static final int[][][] codes = {
        {{0, 0, 0}, {0, 20, 0}, {0, 40, 0}},
        {{1, 0, 2}, {1, 20, 2}, {1, 40, 2}},
    };

    public static int status() {
        return 0;
    }

    public static int[][][] getCodes() {
        return codes;
    }

    /**
     * A row maps to itself: the row number is used as the index unchanged.
     */
    public static int indexOf(int row) {
        return row;
    }

    /**
     * A row outside the bounds of GameState.labels throws ArrayIndexOutOfBoundsException.
     */
    public static String codeOf(int row) {
        return GameState.labels[row];
    }

    public static BitmapFont getPen() {
        return BitmapFont.PLAIN;
    }

    public static int heightOf(BitmapFont f) {
        return f.font.getHeight();
    }

    public static void paintButton(Button b, Graphics c) {
        b.paint(c);
    }

    /** True in the frame that the pointer went down. */
    public static boolean isReady() {
        return BaseCodec.pointerPressed;
    }

    public static void send(Connection link, ChunkBuffer packet) throws IOException {
        link.write(packet);
    }

    /**
     * Returns the String from Numbers.decode; no image is loaded here.
     */
    public static String loadImage(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
