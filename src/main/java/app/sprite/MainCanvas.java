/*
 * Runs a single shared canvas whose update and paint go to the current screen in
 * PollingWorker.labels, with null meaning nothing runs or draws. Input callbacks record pointer
 * and key state in BaseCodec statics, and get() records the screen size and pointer support there
 * when it first builds the canvas.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;

import app.ui.form.Numbers;

import midlet.PollingWorker;

/**
 * The game's full-screen canvas: its loop updates and repaints the current screen
 * (PollingWorker.labels), and it keeps the pointer and key state of the frame for the screens.
 */
public final class MainCanvas extends GameCanvas {
    private static MainCanvas instance;

    /** The one canvas, made on first use. */
    public static MainCanvas get() {
        if (instance == null) {
            instance = new MainCanvas();
            BaseCodec.screenWidth = instance.getWidth();
            BaseCodec.screenHeight = instance.getHeight();
            BaseCodec.hasPointer = instance.hasPointerEvents();
        }
        return instance;
    }

    protected void update() {
        BaseCodec screen = PollingWorker.labels;
        if (screen != null) {
            screen.update();
        }
        // These flags are cleared after the screen's update, so each press, drag, release or key
        // is seen by one update; pointerDown stays set until a release.
        BaseCodec.pointerPressed = false;
        BaseCodec.pointerReleased = false;
        BaseCodec.pointerDragged = false;
        BaseCodec.keyCode = 0;
        // Counts every update, even when there is no screen.
        Numbers.tickCount++;
    }

    protected void paint(Graphics g) {
        BaseCodec screen = PollingWorker.labels;
        if (screen != null) {
            BaseCodec.graphics = g;
            screen.paint(g);
        }
    }

    protected void pressed(int mouseColumn, int mouseRow) {
        pointerAt(mouseColumn, mouseRow);
        BaseCodec.pointerDown = true;
        BaseCodec.pointerPressed = true;
    }

    protected void dragged(int mouseColumn, int mouseRow) {
        pointerAt(mouseColumn, mouseRow);
        BaseCodec.pointerDragged = true;
    }

    protected void released(int mouseColumn, int mouseRow) {
        pointerAt(mouseColumn, mouseRow);
        BaseCodec.pointerDown = false;
        BaseCodec.pointerReleased = true;
    }

    protected void keyPressed(int keyCode) {
        BaseCodec.keyCode = keyCode;
    }

    private static void pointerAt(int column, int row) {
        // Scales the cell position to pixels: column 3 with a cell size of 8 gives x 24.
        BaseCodec.pointerX = column * app.task.Clock2.cellSize();
        BaseCodec.pointerY = row * app.task.Clock2.cellSize();
    }
}
