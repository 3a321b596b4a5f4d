/*
 * Exposes accessors matching Cell's three fields, plus FieldIndexes, an active flag and reset.
 */
package app.sprite;

public interface LayoutNode {

    int Layout();

    int cols();

    int advanceCursor();

    int FieldIndexes();

    boolean isActive();

    void reset();
}
