package app.sprite;

import javax.microedition.lcdui.Image;

/** A row's glyph set in the entry list: its parts, each an image. */
public final class Counter {
    public final Image[] parts;

    public Counter(Image[] parts) {
        this.parts = parts;
    }
}
