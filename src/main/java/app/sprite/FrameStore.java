package app.sprite;

import app.task.Arithmetic;

import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

public final class FrameStore {
    public static Selection selectedIndex = new Selection();

    /**
     * Stores the frame in the current painter under the number derived from its own index.
     */
    public static void Layout(FrameEntry frame) {
        Arithmetic.setFrame(Painter.current(), Numbers.toNumber(Numbers.asIndex(frame)), frame);
    }

    /**
     * Casts the result, so anything other than a FrameEntry throws ClassCastException.
     */
    public static FrameEntry Layout(short s) {
        return (FrameEntry)Bounds2.createFrame(Painter.current(), Numbers.toNumber(s));
    }
}
