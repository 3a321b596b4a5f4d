package app.sprite;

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

    /** Advances the screen by one frame. */
    public void update() {
    }

    /** Draws the screen. */
    public void paint(Canvas2 g) {
    }
}
