package app.sprite;

/**
 * Helpers of the socket connection and of the receive queue's pause.
 */
public final class Strings {
    private Strings() {
    }

    public static void logError(Object exception) {
        ((Exception) exception).printStackTrace();
    }

    public static String wrap(StringBuilder text) {
        return text.toString();
    }

    public static void pause(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }
}
