package app.ui.form;

import app.core.World;
import app.sprite.AnimatedSprite;
import app.sprite.AnimatedSprite2;
import app.sprite.Canvas2;
import app.sprite.CellState;
import app.sprite.Frame;
import app.sprite.SpriteBase;
import app.task.BoardConfig;

public final class Numbers {
    public static int tick() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    /** Stand-in for the hidden-string decoder: the slice of the table as characters, unchanged. */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static StringBuilder append(StringBuilder b, String s) {
        return b.append(s);
    }

    public static StringBuilder appendString(StringBuilder b, String s) {
        return b.append(s);
    }

    public static StringBuilder appendValue(StringBuilder b, int value) {
        return b.append(value);
    }

    public static String asString(Object o) {
        return String.valueOf(o);
    }

    public static void log(String tag, int value) {
        System.out.println(tag + ": " + value);
    }

    public static void log(String tag, String text) {
        System.out.println(tag + ": " + text);
    }

    public static void report(String tag, String text) {
        log(tag, text);
    }

    public static int createFrames(Object cell) {
        return ((CellState) cell).frames;
    }

    public static int lookup(Object cell) {
        return createFrames(cell);
    }

    public static int frameCountOf(Object cell) {
        return createFrames(cell);
    }

    public static int getFrameCount() {
        return World.frame;
    }

    public static int frameCount() {
        return World.frame;
    }

    public static int getCameraY() {
        return World.cameraY;
    }

    public static int getTopY() {
        return World.cameraY;
    }

    public static int minimum() {
        return World.cameraY;
    }

    public static int getFloorY(Object o) {
        return AnimatedSprite.getProbeY(o);
    }

    public static int getSpan(Object o) {
        return AnimatedSprite2.getCellX(o);
    }

    public static int getTargetX(Object o) {
        return ((SpriteBase) o).CountFormatter;
    }

    public static int getTargetY(Object o) {
        return ((SpriteBase) o).initPhase;
    }

    /** True while the sprite is in its attack state (3). */
    public static boolean isAttacking(Object o) {
        return World.getState(o) == 3;
    }

    public static boolean isPaused(Object o) {
        return isAttacking(o);
    }

    /** True when the tile at the pixel (x, y) is of the given kind. */
    public static boolean isBlocked(int x, int y, int kind) {
        return World.getTile(x / BoardConfig.getTileSize(), y / BoardConfig.getTileSize()) == kind;
    }

    public static boolean isWithin(int x, int y, int kind) {
        return isBlocked(x, y, kind);
    }

    public static void enqueue(Frame effect) {
        World.effects.addElement(effect);
    }

    public static void spawnEffect(int id, int x, int y, int loops) {
        enqueue(new Frame(id, x, y, 0, loops, -1));
    }

    public static void playEffect(int id, int x, int y, int loops) {
        spawnEffect(id, x, y, loops);
    }

    public static void emit(int id, int x, int y, int loops) {
        spawnEffect(id, x, y, loops);
    }

    public static void translate(Object g, int x, int y) {
        ((Canvas2) g).translate(x, y);
    }

    public static void renderTile(Object g, int x, int y) {
        translate(g, x, y);
    }
}
