/*
 * Casting accessors over sprite objects, plus decode and string forwarders.
 */
package app.sprite;

import app.ui.form.Numbers;

public final class Actors {
    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    /**
     * String.valueOf gives "null" for null instead of throwing.
     */
    public static String asString(Object o) {
        return String.valueOf(o);
    }

    /**
     * o must be a SpriteBase; getEntityY casts to GlyphRenderer instead.
     */
    public static int getType(Object o) {
        return ((SpriteBase) o).kind;
    }

    public static int getY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getEntityY(Object g) {
        return ((GlyphRenderer) g).y;
    }

    /** Takes the amount off the target's health. */
    public static void damage(Object target, int amount, int kind, boolean b, boolean c) {
        ((GlyphRenderer) target).health -= amount;
    }

    /** The attack state (3) runs the sprite's attack. */
    public static void runState(Object o) {
        ((SpriteBase) o).attack();
    }
}
