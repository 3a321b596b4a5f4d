/*
 * Bridges for pop-up code: a constant time base, the screen held in PollingWorker.labels, and a
 * TextSprite's label3 flag.
 */
package app.task;

import javax.microedition.lcdui.Graphics;
import app.sprite.TextSprite;

public final class GameBridge {
    public static int getTimeBase() {
        return 1;
    }

    /** The screen that the pop-up stands over. */
    public static Object getLayer() {
        return midlet.PollingWorker.labels;
    }

    public static boolean getMenuSelected(Object t) {
        return ((TextSprite) t).label3;
    }

    /**
     * PositionHelper.drawPanel fills the box white, then outlines it in black.
     */
    public static void drawBox(int x, int y, int w, int h, Graphics c) {
        PositionHelper.drawPanel(x, y, w, h, c);
    }
}
