package res;

import app.task.Arithmetic;

public final class IndexLimit {
    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** The bitmap font's data; nothing loads it, so the fonts made from it are the phone's. */
    private static byte[] fontData;

    public static byte[] getFontData() {
        return fontData;
    }
}
