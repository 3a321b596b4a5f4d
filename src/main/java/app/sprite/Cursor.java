/*
 * Plain mutable holder for an index, starting at -1, and three boolean flags.
 */
package app.sprite;

public final class Cursor {
    public int Layout;
    public boolean instance;
    public boolean cols;
    public boolean dirty;

    public Cursor() {
        this.Layout = -1;
        this.instance = false;
        this.cols = false;
    }
}
