/*
 * Gives a single fixed level of -1 and keeps no state.
 */
package app.ui.form;

public final class FormGate {
    public static int level() {
        return -1;
    }
}
