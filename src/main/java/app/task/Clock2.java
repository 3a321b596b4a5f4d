package app.task;

import app.sprite.SpriteBase;
import app.ui.form.Numbers;

public final class Clock2 {
    public static int ticks() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static int suffix() {
        return BoardConfig.getFileIndex();
    }

    public static String basePath() {
        return String.valueOf(BoardConfig.getFileIndex());
    }

    public static String tag() {
        return BoardConfig.getLogTag();
    }

    public static byte getScale() {
        return BoardConfig.getTileSize();
    }

    public static boolean isReady(Object o) {
        return ((SpriteBase) o).ready;
    }

    public static int getDirection(Object o) {
        return ((SpriteBase) o).stepDir;
    }

    public static int getMode(Object o) {
        return ((SpriteBase) o).stepDir;
    }

    public static int sizeOf(Object o) {
        return ((SpriteBase) o).stepDir;
    }
}
