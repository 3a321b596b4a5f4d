package game;

import app.core.AppState;

/**
 * The game loop's run flag.
 */
public final class Dispatcher {
    /** True until the MIDlet shuts down. */
    public static boolean isRunning() {
        return AppState.running;
    }
}
