package app.sprite;

public final class Cell {
    public int Layout;
    public int cols;
    public int advanceCursor;

    /**
     * This form leaves advanceCursor at its int default of zero.
     */
    public Cell(int layout, int columns) {
        this.Layout = layout;
        this.cols = columns;
    }

    public Cell(int layout, int columns, int cursor) {
        this.Layout = layout;
        this.cols = columns;
        this.advanceCursor = cursor;
    }
}
