/*
 * Plain holder of three public mutable ints, each 0 until assigned, with no behaviour.
 */
package app.sprite;

public final class SyncManager {
    public int Layout;
    public int cols;
    public int advanceCursor;
}
