/*
 * Holds three public int fields, all starting at zero, with no behavior.
 */
package app.sprite;

public final class Position {
    public int Layout;
    public int cols;
    public int advanceCursor;
}
