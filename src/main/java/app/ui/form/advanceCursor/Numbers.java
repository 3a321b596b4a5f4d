/*
 * A constant check of 1 and an append that returns the same builder, so calls can be chained.
 */
package app.ui.form.advanceCursor;

public final class Numbers {
    public static int check() {
        return 1;
    }

    public static StringBuilder append(StringBuilder text, String part) {
        return text.append(part);
    }
}
