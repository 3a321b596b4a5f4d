/*
 * Casts an untyped table to a Sprite array; any other type throws ClassCastException.
 */
package app.task;

import app.sprite.Sprite;

public final class Bootstrap {
    public static Sprite[] pick(Object table) {
        return (Sprite[]) table;
    }
}
