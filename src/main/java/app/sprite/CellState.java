package app.sprite;

import javax.microedition.lcdui.Image;

/** An enemy's loaded animation: its image, the frames stacked top to bottom, and their count. */
public final class CellState {
    public Image instance;
    public int frames;
}
