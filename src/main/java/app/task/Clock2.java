package app.task;

import app.screen.ScreenTransition;
import app.sprite.BaseCodec;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.Callback;
import app.sprite.Canvas2;
import app.sprite.GameState;
import app.sprite.NodeCast;
import app.sprite.Painter;
import app.sprite.Palette;
import app.sprite.Session;
import app.sprite.TextSprite;
import app.ui.form.Numbers;
import app.ui.form.RefreshState;

import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Image;

public final class Clock2 {
    private static final NodeCast node = new NodeCast();
    private static Image frame;

    public static int state() {
        return 0;
    }

    public static int getLevel() {
        return 0;
    }

    public static int clockLevel() {
        return 1;
    }

    public static int count() {
        return 1;
    }

    /** The chosen row of the entry table. */
    public static int getIndex() {
        return GameState.selectedIndex;
    }

    /** The link's node that packets go out through. */
    public static NodeCast nextNode() {
        return node;
    }

    /** Runs the button's click. */
    public static void select(Object b) {
        ((Button) b).paint();
    }

    /** A visible button's click: a short vibration. */
    public static void flush() {
        if (Bounds2.display != null) {
            Bounds2.display.vibrate(20);
        }
    }

    public static Image getIcon(Object b) {
        return ((Button) b).label4;
    }

    public static void prepare(Canvas2 c) {
        c.graphics.setClip(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
    }

    public static void drawText(Object font, Canvas2 c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static void drawAt(Object font, Canvas2 c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static void drawLabel(Object font, Canvas2 c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static void drawSprite(Object font, Canvas2 c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static BitmapFont getFont() {
        return BitmapFont.PLAIN;
    }

    /** The middle of the screen, where the status panel stands. */
    public static int getWidth() {
        return BaseCodec.screenWidth / 2;
    }

    /** True while the status countdown runs. */
    public static boolean isReady() {
        return Session.getSelectedIndex() > 0;
    }

    /** The message row's frame (the art is not in the commit: a blank placeholder). */
    public static Image frame() {
        if (frame == null) {
            frame = Painter.load(null);
        }
        return frame;
    }

    public static String cursorOf(Object p) {
        return ((Palette) p).enabled2;
    }

    public static int flag(Object p) {
        return ((Palette) p).instance;
    }

    public static void insert(Object list, Object item, int i) {
        ((Callback) list).insertElementAt(item, i);
    }

    public static Image getArea() {
        return RefreshState.area;
    }

    /** The shown pop-up's deadline. */
    public static long getTime() {
        return TextSprite.getExpireAt(ScreenTransition.shown);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static String lookupText(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
