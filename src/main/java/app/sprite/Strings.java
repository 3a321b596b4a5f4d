package app.sprite;

import javax.microedition.lcdui.Image;

/** Text, time, list and slot helpers of the sprite package. */
public final class Strings {
    /** The sprite kinds by class number (classes 22 and 23 are stored as 6 and 7). */
    public static Sprite[] kinds = new Sprite[22];
    /** The seen flags of the intro levels 0 and 2. */
    public static boolean[] seenFlags = new boolean[3];
    /** The screen that a level is played on; a level's own content is not in the first commit. */
    public static BaseCodec gameScreen = new BaseCodec() {
    };
    public static int[] slotY = new int[5];
    public static Image icon2;
    public static Image icon4;
    public static Image icon10;
    /** The things on the board that RangeMatcher chooses from. */
    public static Callback items = new Callback();
    /** The length range of each RangeMatcher mode. */
    public static int[] minLengths = new int[4];
    public static int[] maxLengths = new int[4];

    public static int slot(Object source) {
        return ((FrameSource) source).instance;
    }

    public static String finish(StringBuilder sb) {
        return sb.toString();
    }

    public static Sprite[] getTable() {
        return kinds;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static String stringOf(StringBuilder sb) {
        return sb.toString();
    }

    public static StringBuilder appendLong(StringBuilder sb, long value) {
        return sb.append(value);
    }

    public static String[] asArgs(String s) {
        return new String[] {s};
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int[] getSlotY() {
        return slotY;
    }

    /** Draws the icon and, offset by the given pixels, the overlay on it. */
    public static void drawIconWithOverlay(Image icon, Canvas2 g, int x, int y, int anchor, int offset, Image overlay) {
        g.drawImage(icon, x, y, anchor);
        g.drawImage(overlay, x + offset, y + offset, anchor);
    }

    public static Image getIcon2() {
        return icon2;
    }

    public static Image getIcon4() {
        return icon4;
    }

    public static Image getIcon10() {
        return icon10;
    }

    public static boolean[] getSeenFlags() {
        return seenFlags;
    }

    public static BaseCodec getGameScreen() {
        return gameScreen;
    }

    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    /** Run by each ImageFrame as it is built; there is nothing shared to set up. */
    public static void init() {
    }

    public static Callback items() {
        return items;
    }

    public static int codeOf(Segment s) {
        return s.code;
    }

    public static int widthOf(Segment s) {
        return s.width;
    }

    public static int nameOf(GlyphRenderer r) {
        return r.y;
    }

    public static int minFor(int mode) {
        return minLengths[mode];
    }

    public static int maxFor(int mode) {
        return maxLengths[mode];
    }
}
