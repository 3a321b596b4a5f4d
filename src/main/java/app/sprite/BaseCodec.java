package app.sprite;

import app.task.Clock2;

import ui.MenuScreen;

import javax.microedition.lcdui.Image;

/**
 * A full-screen screen of the game: the main canvas updates the current one every frame and paints
 * it on a Canvas2. The pointer and key state of the frame is kept here, set by the main canvas.
 */
public abstract class BaseCodec {
    /** Pointer position in pixels. */
    public static int pointerX;
    public static int pointerY;
    /** True while the pointer is down. */
    public static boolean pointerDown;
    /** True for the frame in which the pointer went down, was released or was dragged. */
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean pointerDragged;
    /** The key pressed in this frame (the phone's key code), or 0. */
    public static int keyCode;
    /** The size of the screen in pixels, set by the main canvas before screens are built. */
    public static int screenWidth;
    public static int screenHeight;

    /** Advances the screen by one frame. */
    public void update() {
    }

    /** Draws the screen. */
    public void paint(Canvas2 g) {
    }

    /** Called when the screen is left; subclasses add their own clean-up. */
    public void leave() {
    }

    /** The left edge of the panel's column: the panel (ui.MenuScreen) is 40 pixels wider, 20 on each side. */
    public static int getColumnCount() {
        return MenuScreen.panelX + 20;
    }

    /** The top of the panel. */
    public static int isActive2() {
        return MenuScreen.panelY;
    }

    /** The column is as wide as the screen. */
    public static int panelWidth() {
        return screenWidth;
    }

    public static void drawFrame(final Object g, final Object source,
            final int x, final int y, final int anchor) {
        final int raw = Clock2.ticks();
        if (raw >= 0) {
            ((Canvas2) g).drawFrame((Image) source, x, y, anchor);
        }
    }
}
