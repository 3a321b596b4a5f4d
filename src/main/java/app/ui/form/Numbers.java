package app.ui.form;

/**
 * Start-up and text helpers: string building and the report of errors.
 */
public final class Numbers {
    private Numbers() {
    }

    /** Guard: positive, so pointer releases are handed on. */
    public static int count() {
        return 1;
    }

    /** Guard: positive, so initPhase closes its connection. */
    public static int level() {
        return 1;
    }

    public static StringBuilder append(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder withPort(StringBuilder text, int port) {
        return text.append(port);
    }

    public static void report(String message) {
        System.out.println(message);
    }
}
