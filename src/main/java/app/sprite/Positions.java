/*
 * Reads positions and vertical velocity from SpriteBase objects, creates the shared 20-by-4 bar
 * fill image once, and draws square tiles cut from the level's tile sheet.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.core.World;
import app.task.BoardConfig;

public final class Positions {
    public static int getX(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getVelocityY(Object o) {
        return ((SpriteBase) o).velocityY;
    }

    /** The health bar's fill. */
    public static Image getImage(Object o) {
        if (World.barFill == null) {
            World.barFill = Image.createImage(20, 4);
        }
        return World.barFill;
    }

    /** Draws tile id of the level's tile set. */
    public static void drawTile(Object g, short id, int x, int y, int transform, int anchor) {
        Image tiles = World.tileImage;
        int size = BoardConfig.getTileSize();
        // Nothing is drawn while no tile sheet is loaded.
        if (tiles != null) {
            // Tiles are numbered row by row: a 96-pixel-wide sheet of 16-pixel tiles has 6
            // columns, so id 8 is cut from x 32, y 16.
            int columns = tiles.getWidth() / size;
            ((Graphics) g).drawRegion(tiles, id % columns * size, id / columns * size, size, size, transform, x, y, anchor);
        }
    }
}
