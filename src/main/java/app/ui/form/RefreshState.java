package app.ui.form;

import javax.microedition.lcdui.Image;

/**
 * The pointer-driven area of ImageCacheRefresher: the area's image and place, whether a press on
 * it is pending, the pointer's place recorded at the last step, and the values that a tap clears.
 */
public final class RefreshState {
    public static Image area;
    public static boolean pending;
    public static int frame;
    public static int index;
    public static int cursorX;
    public static int cursorY;
}
