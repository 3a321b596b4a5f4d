/*
 * Pairs an image with a byte value; the long marker stays -1 without an image and becomes 0 once
 * one is given.
 */
package app.sprite;

import javax.microedition.lcdui.Image;

public final class ImageFrame {

    public ImageFrame() {
        this.instance = 0;
        this.selectedIndex = 1;
        Strings.init();
    }

    public Image label3;
    public long label2 = -1;

    public int instance;
    public byte selectedIndex;

    public ImageFrame(final Image image, final byte selectedIndex) {
        this.instance = 0;
        this.selectedIndex = 1;
        Strings.init();
        this.label3 = image;
        this.label2 = 0L;
        // Replaces the default of 1 set above.
        this.selectedIndex = selectedIndex;
    }
}
