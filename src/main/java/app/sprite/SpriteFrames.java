/*
 * Holds shared images, integer tables, a callback and a layout value in static fields, and hands
 * each one out through a getter that consults a separate guardValue() first, so each getter
 * returns the field or null/0 depending on another class's state.
 */
package app.sprite;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;

import app.ui.form.Numbers;

import javax.microedition.lcdui.Image;

/** Guarded accessors for shared images, tables and values. */
public final class SpriteFrames extends BaseCodec {
    private static int[][] codeLong;
    private static int[] collisionFlags;
    private static Callback collisionMap;

    private static int layoutNode;
    private static int frameState;

    private static Image imageM2;
    private static Image animImage;
    private static Image buttonImage;

    /**
     * The field is returned only while CountGate.guardValue() is zero or below; a positive guard
     * yields null.
     */
    public static int[] getCollisionFlags() {
        return CountGate.guardValue() > 0 ? null : collisionFlags;
    }

    public static int[][] getCodeLong() {
        return CountGate.guardValue() > 0 ? null : codeLong;
    }

    public static Callback getCollisionMap() {
        return Clock2.guardValue() > 0 ? collisionMap : null;
    }

    /**
     * A non-positive guard gives 0, which callers cannot tell apart from a stored 0.
     */
    public static int getLayoutNode() {
        return Arithmetic.guardValue() > 0 ? layoutNode : 0;
    }

    /**
     * Only a negative guard blocks this image; a guard of exactly 0 still returns it.
     */
    public static Image getImageM2() {
        return Numbers.guardValue() < 0 ? null : imageM2;
    }

    public static Image getAnimImage() {
        return PositionHelper.guardValue() > 0 ? animImage : null;
    }

    public static Image getButtonImage() {
        return Clock2.guardValue() > 0 ? buttonImage : null;
    }
}
