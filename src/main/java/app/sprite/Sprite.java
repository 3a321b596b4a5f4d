/*
 * Builds sprite records from constructor arguments plus a creation timestamp, then fills in fixed
 * defaults. A static short table is exposed only while the dispatcher reports a positive status.
 * The constructor passes that table to Numbers.decode before assigning any fields, and update
 * later overwrites the layout and two image fields.
 */
package app.sprite;

import runtime.Dispatcher;

import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

public final class Sprite {
    /**
     * Fixed 19-entry table; the constructor reads all 19 entries starting at offset 0.
     */
    private static final short[] codeTable;
    public int QueueWorker;
    public String label2;
    public int Layout;
    public String tileImage;
    public int mode;
    public short label3;
    public int SettingsStore;
    public int FieldIndexes;
    public short label4;
    public long instance;
    public int frameImage;
    public int bannerImage;
    public int cachedKey;
    public int maxLength;

    static {
        short[] shArr = new short[19];
        shArr[0] = (short) 1006;
        shArr[1] = (short) 1021;
        shArr[2] = (short) 1019;
        shArr[3] = (short) 977;
        shArr[4] = (short) 1014;
        shArr[5] = (short) 1022;
        shArr[6] = (short) 1015;
        shArr[7] = (short) 952;
        shArr[8] = (short) 1019;
        shArr[9] = (short) 1008;
        shArr[10] = (short) 1009;
        shArr[11] = (short) 1021;
        shArr[12] = (short) 1014;
        shArr[13] = (short) 1004;
        shArr[14] = (short) 1002;
        shArr[15] = (short) 1005;
        shArr[16] = (short) 1015;
        shArr[17] = (short) 1014;
        shArr[18] = (short) 1023;
        codeTable = shArr;
    }

    public static short[] getCodeTable() {
        // Returns null whenever Dispatcher.status() is zero or negative, so callers must cope with
        // a missing table.
        return Dispatcher.status() > 0 ? codeTable : null;
    }

    public Sprite(int Layout, short label3, String label2, String tileImage, int cachedKey, short label4) {
        int i = cachedKey;
        new Callback(Numbers.decode(getCodeTable(), 0, 19, 920));
        this.QueueWorker = 1;
        this.Layout = Layout;
        this.label3 = label3;
        this.label2 = label2;
        this.tileImage = tileImage;
        this.label4 = label4;
        this.instance = Arithmetic.timestamp();
        this.cachedKey = i;
        // PositionHelper.check sees this object with cachedKey already set but mode, FieldIndexes,
        // SettingsStore and maxLength still zero; a result of zero or less forces cachedKey to 1.
        if (PositionHelper.check(this) <= 0) {
            this.cachedKey = 1;
        }
        this.mode = 0;
        this.FieldIndexes = 0;
        this.SettingsStore = 4;
        this.maxLength = 6;
    }

    public final void update(int Layout, int frameImage, int bannerImage) {
        this.Layout = Layout;
        this.frameImage = frameImage;
        this.bannerImage = bannerImage;
    }
}
