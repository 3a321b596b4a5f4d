package app.task;

import app.sprite.BaseCodec;
import app.sprite.GameState;
import app.sprite.ImageFrame;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import midlet.PollingWorker;

/** Screens, entries, slots and text helpers. */
public final class Clock2 {
    public static int[] slotIds = {-1, -1, -1, -1, -1};
    public static Image icon5;
    public static Image icon8;
    /** The saved record text that splitEntries reads. */
    public static String recordData = "";
    /** The ids that RangeMatcher may always choose. */
    public static Vector ids = new Vector();

    /** Called as an effect source starts drawing; nothing in the first commit reads a mark. */
    public static void mark(Object source) {
    }

    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    /** The format text followed by the arguments. */
    public static String formatWith(String format, String[] args) {
        StringBuffer sb = new StringBuffer(format);
        for (int i = 0; i < args.length; i++) {
            sb.append(args[i]);
        }
        return sb.toString();
    }

    public static int getCurrentIndex() {
        return GameState.selectedIndex;
    }

    public static String[] getEntries() {
        return GameState.labels;
    }

    public static int getFrameCount(ImageFrame data) {
        return data.selectedIndex;
    }

    public static Image getIcon5() {
        return icon5;
    }

    public static Image getIcon8() {
        return icon8;
    }

    public static String getRecordData() {
        return recordData;
    }

    /** The screen width, which names the folder of the art made for it. */
    public static int getResolution() {
        return Arithmetic.getWidth();
    }

    public static int[] getSlotIds() {
        return slotIds;
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    /** Shows the screen; the one shown before it becomes the previous screen. */
    public static void showScreen(BaseCodec screen) {
        Arithmetic.previousScreen = PollingWorker.labels;
        PollingWorker.labels = screen;
    }

    /** The pieces of the text from the given index on, between the separators. */
    public static String[] split(String s, String separator, int from) {
        Vector parts = new Vector();
        int start = from;
        int at;
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + separator.length();
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static int size() {
        return 1;
    }

    public static boolean contains(int id) {
        return ids.contains(Integer.valueOf(id));
    }
}
