/*
 * Mutable public settings holder whose constructor fills instance and tileImage from
 * IndexLimit.defaultText() and sets SettingsStore to 50, while every other field stays zero or
 * null.
 */
package app.sprite;

import FieldIndexes.IndexLimit;

public final class BoardConfig {
    public int Layout;
    public String instance;
    public int cols;
    public String tileImage;
    public int advanceCursor;
    public String defaultImage;
    public int defaultByte;
    public String active;
    public int SettingsStore;
    public int maxLength;
    public int spare;

    public BoardConfig() {
        this.instance = IndexLimit.defaultText();
        this.tileImage = IndexLimit.defaultText();
        this.defaultByte = 0;
        this.SettingsStore = 50;
        this.spare = 0;
    }
}
