/*
 * Offers one check that always returns 0 and keeps no state.
 */
package app.ui.form.advanceCursor;

public final class CountGate {
    public static int check() {
        return 0;
    }
}
