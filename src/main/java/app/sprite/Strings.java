package app.sprite;

/**
 * Time helpers of the game loop.
 */
public final class Strings {
    private Strings() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }
}
