package app.task;

import app.core.World;
import app.sprite.SpriteBase;

public final class Arithmetic {
    public static int size() {
        return 1;
    }

    public static int total() {
        return 1;
    }

    public static void attach(Object o) {
        World.sprites.addElement(o);
    }

    public static int getExtent(Object o) {
        return ((SpriteBase) o).height;
    }

    public static int getSize(Object o) {
        return ((SpriteBase) o).height;
    }

    public static int getScale(Object o) {
        return TileCache.getHealthPercent(o);
    }

    public static int computeWidth(Object o) {
        return TileCache.getDrawX(o);
    }

    public static int randomBetween(int low, int high) {
        return TileCache.random(low, high);
    }

    public static void apply(Object o, int[] frames) {
        ((SpriteBase) o).advance(frames);
    }

    public static void setPositions(Object o, int[] frames) {
        ((SpriteBase) o).advance(frames);
    }

    public static void drawCell(Object cell, Object g, int frame, int x, int y, int flipped, int mirror) {
        TileCache.drawAnimation(cell, g, frame, x, y, flipped, mirror);
    }

    public static void fillPanel(Object g, int x, int y, int width, int height) {
        TileCache.setClip(g, x, y, width, height);
    }
}
