/*
 * Answers every level query with the fixed value -1, reading no state.
 */
package app.sprite;

public final class Levels {
    public static int level() {
        return -1;
    }
}
