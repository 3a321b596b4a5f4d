package app.ui.form;

import app.sprite.BaseCodec;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.Canvas2;
import app.sprite.Counter;
import app.sprite.Palette;
import app.sprite.Renderable;

import java.util.Vector;

import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Image;

public final class Numbers {
    public static int mode() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    public static int count() {
        return 1;
    }

    /** A running count, ten a second, that the entry list's glyphs animate by. */
    public static int counter() {
        return (int) (System.currentTimeMillis() / 100);
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static StringBuilder appendInt(StringBuilder sb, int i) {
        return sb.append(i);
    }

    public static String prefix() {
        return "";
    }

    public static String getBlank() {
        return " ";
    }

    public static int getX(Object b) {
        return ((Button) b).cachedKey;
    }

    /** Runs a button's own handler with its option and argument. */
    public static void run(Renderable r, int option, Object argument) {
        r.update(option, argument);
    }

    public static Object[] partsOf(Counter c) {
        return c.parts;
    }

    public static Image toCodeOf(Object part) {
        return (Image) part;
    }

    /** Takes off the clip that drawBox set. */
    public static void flush(Canvas2 c) {
        c.graphics.setClip(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
    }

    public static Object modeCode() {
        return Bounds2.canvas;
    }

    public static int getLeft() {
        return RefreshState.cursorX;
    }

    public static int getTop() {
        return RefreshState.cursorY;
    }

    public static int getClipY() {
        return RefreshState.cursorY;
    }

    public static int getSpan() {
        return BaseCodec.pointerY;
    }

    public static boolean isSet(long time) {
        return time != -1;
    }

    public static void setValues(int[] values) {
        RefreshState.values = values;
    }

    public static BitmapFont smallFont() {
        return BitmapFont.SMALL;
    }

    public static BitmapFont altFont() {
        return BitmapFont.BOLD;
    }

    public static int tagOf(Object p) {
        return ((Palette) p).tileImage;
    }

    /** Cuts the list to n entries. */
    public static void truncate(Object list, int n) {
        ((Vector) list).setSize(n);
    }

    public static void report(String s) {
        System.err.println(s);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) table[offset + i];
        }
        return new String(c);
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }
}
