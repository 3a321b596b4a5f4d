/*
 * Mutable record of public fields whose four predicates each compare Painter.getState(this) with a
 * fixed code from 1 to 4, so at most one is true per call.
 */
package app.sprite;

public final class PlayerState {
    public byte selectedIndex;
    public int instance;
    public String label2;
    public Frame2[] label3;
    public String[] enabled2;
    public int cols;
    public String tileImage;
    public int advanceCursor;
    public int fieldIndex;

    public final boolean isStateOne() {
        return Painter.getState(this) == 1;
    }

    public final boolean isStateTwo() {
        return Painter.getState(this) == 2;
    }

    public final boolean isStateThree() {
        return Painter.getState(this) == 3;
    }

    public final boolean isStateFour() {
        return Painter.getState(this) == 4;
    }
}
