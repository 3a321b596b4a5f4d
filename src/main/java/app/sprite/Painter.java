package app.sprite;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class Painter {
    /** The sprites registered for painting. */
    public static final Vector sprites = new Vector();

    public static int value() {
        return -1;
    }

    public static int mode() {
        return -1;
    }

    public static void add(Object o) {
        sprites.addElement(o);
    }

    public static int getX(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getPosX(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getPosition(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getCursor(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getStep(Object o) {
        return ((SpriteBase) o).step;
    }

    public static Image getBaseSpan(Object o) {
        return Positions.getImage(o);
    }

    public static void drawSprite(Object g, short id, int x, int y, int transform, int anchor) {
        Positions.drawTile(g, id, x, y, transform, anchor);
    }
}
