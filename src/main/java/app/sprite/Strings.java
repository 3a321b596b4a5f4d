package app.sprite;

public final class Strings {
    public static int getY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getIndex(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getBaseY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getLabelIndex(Object g) {
        return ((GlyphRenderer) g).y;
    }

    public static int toPixel(Object g) {
        return ((GlyphRenderer) g).y;
    }

    public static int getCode(Object o) {
        return ((SpriteBase) o).group;
    }

    public static void draw(Object target, int amount, int kind, boolean b, boolean c) {
        Actors.damage(target, amount, kind, b, c);
    }

    public static void setFrame(Object target, int amount, int kind, boolean b, boolean c) {
        Actors.damage(target, amount, kind, b, c);
    }

    public static void onLand(Object o) {
        Actors.runState(o);
    }

    public static String asString(Object o) {
        return String.valueOf(o);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String describe(Object o) {
        return String.valueOf(((SpriteBase) o).group);
    }
}
