/*
 * Holds the board's file index and tile size as shared static fields, read through getters. It
 * also supplies its own class name as a log tag and reads a SpriteBase's direction or animReady.
 */
package app.task;

import app.sprite.SpriteBase;

/** The board being played: its file index and tile size. */
public final class BoardConfig {
    public static int fileIndex;
    /**
     * Keeps 24 until some code assigns another size.
     */
    public static byte tileSize = 24;

    public static int tick() {
        return 1;
    }

    public static int getFileIndex() {
        return fileIndex;
    }

    public static byte getTileSize() {
        return tileSize;
    }

    public static String getLogTag() {
        return BoardConfig.class.getName();
    }

    public static int getFacing(Object o) {
        return ((SpriteBase) o).direction;
    }

    public static boolean isActive(Object o) {
        return ((SpriteBase) o).animReady;
    }
}
