package app.sprite;

import app.screen.ScreenTransition;

import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

public final class Painter {
    /** The three profile texts that ProfileSelector picks from; the game's own texts fill them. */
    public static String firstText;
    private static Counter[] counters;

    /** Loads an image; one that is not found gives a blank 24 by 24 placeholder. */
    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (Exception e) {
            return Image.createImage(24, 24);
        }
    }

    public static int getSettingsCount() {
        return 24;
    }

    public static int getDepth() {
        return -1;
    }

    public static int pendingCount() {
        return 0;
    }

    public static int getPaintCount() {
        return 0;
    }

    public static int sign() {
        return -1;
    }

    /** One glyph set per row of the entry table, each of two parts (blank: the art is not in the commit). */
    public static Counter[] getCounterTable() {
        int n = GameState.labels == null ? 0 : GameState.labels.length;
        if (counters == null || counters.length != n) {
            counters = new Counter[n];
            for (int i = 0; i < n; i++) {
                counters[i] = new Counter(new Image[] {load(null), load(null)});
            }
        }
        return counters;
    }

    public static int lookup(int row) {
        return row;
    }

    public static void drawGlyph(Canvas2 c, Image image, int x, int y, int transform, int anchor) {
        c.paint(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }

    public static DataOutputStream encode(ChunkBuffer w) {
        return w.openOutput();
    }

    public static byte[] toByteArray(Object out) {
        return ((java.io.ByteArrayOutputStream) out).toByteArray();
    }

    public static String getFirstText() {
        return firstText;
    }

    public static boolean isReady() {
        return ScreenTransition.shown != null;
    }

    public static int getCursorX() {
        return BaseCodec.pointerX;
    }

    public static int getClipX() {
        return app.ui.form.RefreshState.cursorX;
    }

    public static boolean isWide() {
        return BaseCodec.screenWidth > 320;
    }

    /** The message list: the named list that Palette keeps. */
    public static Callback queue() {
        return Palette.selectedIndex;
    }

    public static String[] labels(Object p) {
        return ((Palette) p).label4;
    }

    public static BitmapFont sprite() {
        return BitmapFont.SMALL;
    }

    public static String prefix() {
        return Strings.empty();
    }
}
