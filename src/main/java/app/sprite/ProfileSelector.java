/*
 * Plain holder of public fields, with label3 starting at -1 and the rest at Java defaults, plus a
 * static text lookup.
 */
package app.sprite;

import app.task.Arithmetic;
import FieldIndexes.Bounds2;

public final class ProfileSelector {
    public int instance;
    public String label2;
    public short label3 = -1;
    public int SettingsStore;
    public int defaultByte;
    public short active;
    public short dirty;
    public int cachedKey;
    public int advanceCursor;
    public byte selectedIndex;
    public String defaultImage;
    public String tileImage;
    public short label4;

    /**
     * Indexes 0 to 2 each fetch text from a different class; negative and larger indexes all fall
     * back to Bounds2.getDefaultText().
     */
    public static String Layout(int index) {
       if (index == 0)
         return Painter.getFirstText();
       if (index == 1)
         return Arithmetic.getSecondText();
       if (index == 2)
         return Bounds2.getThirdText();
       return Bounds2.getDefaultText();
    }
}
