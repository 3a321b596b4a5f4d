package app.sprite;

import support.Dispatcher;

import app.task.Arithmetic;

import app.ui.form.Numbers;

public final class Frame2 {
    private static final short[] codeTable = new short[] { 1797 };


    public String label3;

    public boolean buttonImage = false;

    public int cachedKey;


    public long tileImage;
    public short label4;


    public short defaultImage;

    public long instance;

    public int selectedIndex;
    public int SettingsStore;
    public int mode;

    public PlayerState label2;

    public int FieldIndexes;
    public short enabled2;

    // Hands out the encoded table only while the dispatcher reports a non-negative status.
    public static short[] getCodeTable() {
        short[] codeTable;
        if (Dispatcher.status() >= 0) {
            codeTable = Frame2.codeTable;
        } else {
            codeTable = null;
        }
        return codeTable;
    }

    // Formats the millisecond value as whole seconds, adding a short fractional part when needed.
    public final String formatTime() {
        String t;
        // A whole number of seconds prints with no separator or fraction, e.g. 3000 gives 3.
        if (Numbers.getMillis(this) % 1000 == 0) {
            t = Arithmetic.toText(Numbers.getMillis(this) / 1000);
        } else {
            int millis = Numbers.getMillis(this) % 1000;
            StringBuilder sb = new StringBuilder();
            sb = Numbers.appendInt(sb, Numbers.getMillis(this) / 1000);
            // The separator text comes from the encoded table, so it depends on the dispatcher
            // status check.
            t = Dispatcher.transform(getCodeTable(), 0, 1, 1835);
            sb = Numbers.appendText(sb, t);
            // A whole number of tenths keeps one digit, otherwise two with the last millisecond
            // dropped: 1500 gives 1, separator, 5; 1250 gives 1, separator, 25; 1050 gives 1,
            // separator, 05.
            if (millis % 100 == 0) {
                millis /= 100;
            } else {
                millis /= 10;
                if (millis < 10) {
                    sb = Numbers.appendInt(sb, 0);
                }
            }
            sb = Numbers.appendInt(sb, millis);
            t = Strings.finish(sb);
        }
        return t;
    }
}
