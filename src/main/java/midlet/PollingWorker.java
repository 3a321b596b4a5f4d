package midlet;

import app.core.AppState;
import app.sprite.BaseCodec;
import app.sprite.Strings;
import app.ui.form.Ticker;

/**
 * The worker that MainMidlet starts on its own thread: while the game runs it polls the ticker,
 * which queues its flagged frames once a second. labels is the screen that the main canvas shows:
 * setting it shows another screen.
 */
public final class PollingWorker implements Runnable {
    public static BaseCodec labels;

    public void run() {
        while (AppState.running) {
            Ticker.tick();
            try {
                Strings.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }
}
