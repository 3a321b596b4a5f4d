/*
 * Forwards sprite, map and view queries to World, and reads font metrics. getState, statusOf,
 * getDepth and getFlag all return a sprite's phase through World.getState.
 */
package app.core;

import app.ui.form.Numbers;
import app.sprite.BitmapFont;

public final class Dispatcher {
    public static int count() {
        return 1;
    }

    public static int ready() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static int getState(Object o) {
        return World.getState(o);
    }

    public static int statusOf(Object o) {
        return World.getState(o);
    }

    public static int getDepth(Object o) {
        return World.getState(o);
    }

    public static int getFlag(Object o) {
        return World.getState(o);
    }

    public static int getSize(Object o) {
        return World.getRangeX(o);
    }

    public static boolean isLocked(Object o) {
        return World.isHidden(o);
    }

    public static int getRow(Object o) {
        // Screen row is posY minus World.cameraY: posY 120 with cameraY 80 gives 40.
        return World.getDrawY(o);
    }

    public static int getPanelWidth() {
        return World.viewWidth;
    }

    /**
     * Returns the same World.viewWidth as getPanelWidth.
     */
    public static int gap() {
        return World.viewWidth;
    }

    public static javax.microedition.lcdui.Image getImage() {
        // World creates the 20 by 4 bar image on the first call and reuses it.
        return World.getBarImage();
    }

    public static int cellIndex(int col, int row) {
        // Any col or row outside the map gives 0, the empty tile.
        return World.getTile(col, row);
    }

    public static void placeSprite(int x, int y, int damage, int kind, Object target, int speed) {
        // Queues a shot in World.shots; nothing is drawn here.
        World.spawn(x, y, damage, kind, target, speed);
    }

    public static int measure(BitmapFont f) {
        return f.font.getHeight();
    }

    public static BitmapFont getTextPaint() {
        return BitmapFont.PLAIN;
    }
}
