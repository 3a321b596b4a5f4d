package app.task;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.core.World;
import app.sprite.CellState;
import app.sprite.SpriteBase;

public final class TileCache {
    public static int tick() {
        return 1;
    }

    public static void register(Object o) {
        World.sprites.addElement(o);
    }

    public static int getRangeY(Object o) {
        return ((SpriteBase) o).height;
    }

    public static int getHealthPercent(Object o) {
        return ((SpriteBase) o).currentProgress;
    }

    public static int getDrawX(Object o) {
        return ((SpriteBase) o).posX - World.cameraX;
    }

    /** Steps the sprite's animation through the given frame table. */
    public static void setFrames(Object o, int[] frames) {
        ((SpriteBase) o).setStride(frames);
    }

    /** A number from low up to, not including, high. */
    public static int random(int low, int high) {
        return Arithmetic.randomInt(low, high - 1);
    }

    public static void setClip(Object g, int x, int y, int width, int height) {
        ((Graphics) g).setClip(x, y, width, height);
    }

    /**
     * Draws one frame of the cell, its feet at (x, y); the frames are stacked top to bottom in the
     * cell's image. flipped 1 draws it with the given mirror transform.
     */
    public static void drawAnimation(Object cell, Object g, int frame, int x, int y, int flipped, int mirror) {
        CellState c = (CellState) cell;
        if (c.instance == null || frame < 0 || frame >= c.frames) {
            return;
        }
        Image image = c.instance;
        int h = Math.max(1, image.getHeight() / c.frames);
        ((Graphics) g).drawRegion(image, 0, frame * h, image.getWidth(), h, flipped == 1 ? mirror : 0, x, y, 33);
    }
}
