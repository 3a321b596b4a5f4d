package app.core;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import app.sprite.SpriteBase;

/**
 * The level as the enemies see it: the tile map, the camera and view, the frame counter, and the
 * lists that enemies register in and spawn shots and effects into. The level that fills it is not
 * in the program.
 */
public final class World {
    /** Tile kinds by row, then column; 0 is empty. */
    public static byte[][] tiles = new byte[0][];
    /** The tile set that tile forms are drawn from, tiles of BoardConfig.getTileSize() in rows. */
    public static Image tileImage;
    /** The health bar's background and fill, one half of the bar wide. */
    public static Image barImage, barFill;
    public static int cameraX, cameraY, viewWidth, viewHeight, offsetY;
    /** Frames since the level started. */
    public static int frame;
    public static final Vector sprites = new Vector();
    /** Shots in flight: {target, {x, y, damage, kind, speed}}. */
    public static final Vector shots = new Vector();
    /** Effects to play, as Frames. */
    public static final Vector effects = new Vector();

    public static int tick() {
        return 1;
    }

    public static int getTile(int col, int row) {
        return row >= 0 && row < tiles.length && col >= 0 && col < tiles[row].length ? tiles[row][col] : 0;
    }

    public static int getState(Object o) {
        return ((SpriteBase) o).phase;
    }

    public static int getRangeX(Object o) {
        return ((SpriteBase) o).width;
    }

    public static boolean isHidden(Object o) {
        return ((SpriteBase) o).hidden;
    }

    public static int getDrawY(Object o) {
        return ((SpriteBase) o).posY - cameraY;
    }

    public static int getViewWidth() {
        return viewWidth;
    }

    public static Image getBarImage() {
        if (barImage == null) {
            barImage = Image.createImage(20, 4);
        }
        return barImage;
    }

    public static void spawn(int x, int y, int damage, int kind, Object target, int speed) {
        shots.addElement(new Object[] {target, new int[] {x, y, damage, kind, speed}});
    }
}
