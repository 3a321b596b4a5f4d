package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.screen.ScreenTransition;
import app.task.Clock2;
import ui.MenuScreen;
import javax.microedition.lcdui.Image;

/**
 * A full-screen screen of the game: the main canvas updates the current one every frame and paints
 * it on a Graphics. The pointer and key state of the frame is kept here, set by the main canvas.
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

    /** The screen's size in pixels and whether the phone has a pointer, set by the main canvas. */
    public static int screenWidth;
    public static int screenHeight;
    public static boolean hasPointer;
    /** The Graphics of the frame being painted, for drawing calls that are given none. */
    public static Graphics graphics;

    /** Advances the screen by one frame: the screen's own step. */
    public void update() {
        advanceCursor();
    }

    public void paint(Graphics g) {
        render(g);
    }

    /** The screen's step; the base runs the pop-up that stands over the screen. */
    public void advanceCursor() {
        if (ScreenTransition.shown != null) {
            ScreenTransition.shown.update();
        }
    }

    /** Draws the screen; the base draws the status panel, once a status is set, and the pop-up. */
    public void render(Graphics g) {
        if (Session.label2) {
            Session.draw(g);
        }
        if (ScreenTransition.shown != null) {
            ScreenTransition.shown.paint(g);
        }
    }

    /** Clears the screen's state; a screen adds its own flags and calls this. */
    public void reset() {
    }

    /** An option chosen on the screen, with its argument; a screen overrides it. */
    public void onOption(int option, Object argument) {
    }

    /** Renderable's form: a button hands its option and argument to the screen's onOption. */
    public void update(int option, Object argument) {
        onOption(option, argument);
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
            ((Graphics) g).drawImage((Image) source, x, y, anchor);
        }
    }
}
