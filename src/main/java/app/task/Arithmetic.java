package app.task;

import app.sprite.BaseCodec;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.Canvas2;
import app.sprite.Cursor;
import app.sprite.HostProbe;
import app.sprite.TextSprite;
import app.sprite.ThrottleController;
import app.ui.form.Numbers;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class Arithmetic {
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
        return 0;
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

    public static void beginPaint(Canvas2 c) {
        c.graphics.setClip(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
    }

    /** Clips drawing to the box. */
    public static void drawBox(Canvas2 c, int x, int y, int w, int h) {
        c.graphics.setClip(x, y, w, h);
    }

    public static void fillRect(Canvas2 c, int x, int y, int w, int h) {
        c.graphics.fillRect(x, y, w, h);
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

    public static int size(Object list) {
        return ((Vector) list).size();
    }

    public static Object get(Object list, int i) {
        return ((Vector) list).elementAt(i);
    }

    public static void remove(Object list, Object item) {
        ((Vector) list).removeElement(item);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static String wrap(Exception e) {
        return e.toString();
    }
}
