/*
 * Supplies one fixed level, always -1, and keeps no state.
 */
package app.ui.form;

public final class BitLimit {
    public static int level() {
        return -1;
    }
}
