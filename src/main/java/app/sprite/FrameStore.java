/*
 * Stores Frame2 objects in the current Painter's frame table and fetches them back, using numbers
 * converted through Numbers.toNumber as keys.
 */
package app.sprite;

import app.task.Arithmetic;

import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

import java.util.Hashtable;

public final class FrameStore {
    public static Hashtable selectedIndex = new Hashtable();

    /**
     * The key is taken from the frame itself through Numbers.asIndex.
     */
    public static void Layout(Frame2 frame) {
        Arithmetic.setFrame(Painter.current(), Numbers.toNumber(Numbers.asIndex(frame)), frame);
    }

    /**
     * Casts the result, so anything other than a Frame2 throws ClassCastException.
     */
    public static Frame2 Layout(short s) {
        return (Frame2)Bounds2.createFrame(Painter.current(), Numbers.toNumber(s));
    }
}
