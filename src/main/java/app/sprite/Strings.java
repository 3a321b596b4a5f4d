package app.sprite;

import app.task.PositionHelper;
import FieldIndexes.Bounds2;
import app.ui.form.FormCalls;
import app.ui.form.FormUtil;
import app.ui.form.MainScreen;
import app.ui.form.Numbers;
import app.ui.form.Ticker;
import java.util.Vector;

/**
 * Time helpers of the game loop.
 */
public final class Strings {
    private Strings() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    /** The frames that the ticker queued. */
    public static Callback queued = new Callback(new Vector());

    public static String asString(StringBuilder text) {
        return text.toString();
    }

    public static String toText(StringBuilder text) {
        return text.toString();
    }

    public static String format(StringBuilder text) {
        return text.toString();
    }

    public static String finish(StringBuilder text) {
        return text.toString();
    }

    public static StringBuilder appendTenths(StringBuilder text, long tenths) {
        return text.append(tenths);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static void report(Exception e) {
        e.printStackTrace();
    }

    public static int getScreenHeight() {
        return Numbers.getHomeScreen().getHeight();
    }

    /**
     * The form's third stored value, read back from its record store the first time; a value
     * never stored reads as the default text.
     */
    public static String getDirtyValue() {
        if (MainScreen.defaultImage == null) {
            String stored = counter.decodeText(PositionHelper.decode(MainScreen.getCodeTable(), 101, 7, 2912));
            MainScreen.defaultImage = stored == null ? Bounds2.getDefaultText() : stored;
        }
        return MainScreen.defaultImage;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Hours, minutes and seconds. */
    public static String formatSeconds(int seconds) {
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return seconds / 3600 + (m < 10 ? ":0" : ":") + m + (s < 10 ? ":0" : ":") + s;
    }

    /** A slot is set while an item of that layout id is in the list. */
    public static boolean isSet(int id) {
        return FormUtil.hasLayout(id);
    }

    public static cursor3[] itemsOf(Callback list) {
        return FormCalls.itemsOf(list);
    }

    public static boolean[] flags() {
        return Ticker.label2;
    }

    public static Callback key() {
        return queued;
    }

    public static void queue(Callback list, Frame2 frame) {
        list.table.addElement(frame);
    }
}
