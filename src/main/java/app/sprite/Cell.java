/*
 * Holds three public mutable int values set by its constructors, plus static helpers that return a
 * small bold system font and the screen width read from Arithmetic.
 */
package app.sprite;

public final class Cell {
    public int Layout;
    public int cols;
    public int advanceCursor;

    /**
     * advanceCursor is not set here, so it keeps its default of 0.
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

    /** The font of names. */
    public static javax.microedition.lcdui.Font getLabel() {
        return javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM,
                javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_SMALL);
    }

    /** The width of the screen. */
    public static int getSize() {
        return app.task.Arithmetic.getWidth();
    }
}
