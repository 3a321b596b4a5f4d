package midlet;

import app.sprite.BaseCodec;

/**
 * The worker that MainMidlet starts on its own thread. labels is the screen that the main canvas
 * shows: setting it shows another screen.
 */
public final class PollingWorker implements Runnable {
    public static BaseCodec labels;

    public void run() {
    }
}
