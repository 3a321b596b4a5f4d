/*
 * Holds one sprite's properties as set by the constructor, with label2 and tileImage stored in
 * formatted form, derived from the partly built entry rather than taken as passed in.
 */
package app.sprite;

import app.ui.form.Numbers;

public final class SpriteEntry {
    public short label3;
    public byte selectedIndex;
    public byte cols;
    public String label2;
    public String tileImage;
    public byte mode;
    public int maxLength;
    public short label4;
    public short defaultImage;
    public boolean enabled2;

    public SpriteEntry(short label3, byte selectedIndex, byte cols, String label2, String tileImage, byte mode, int maxLength, short label4, short defaultImage, boolean enabled2) {
        this.label3 = label3;
        this.selectedIndex = selectedIndex;
        this.cols = cols;
        this.label2 = label2;
        // label2 is replaced by its formatted form; Painter.labelOf sees only label3, selectedIndex,
        // cols and label2 set.
        this.label2 = Numbers.format(Painter.labelOf(this));
        this.tileImage = tileImage;
        // tileImage is likewise replaced; Numbers.tileOf runs before mode, maxLength, label4,
        // defaultImage and enabled2 are assigned, so it sees them at their defaults.
        this.tileImage = Numbers.format(Numbers.tileOf(this));
        this.mode = mode;
        this.maxLength = maxLength;
        this.label4 = label4;
        this.defaultImage = defaultImage;
        this.enabled2 = enabled2;
    }
}
