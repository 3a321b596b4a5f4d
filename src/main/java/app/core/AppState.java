package app.core;

/**
 * Whether the game's workers go on running: cleared when the MIDlet shuts down.
 */
public final class AppState {
    public static boolean running = true;
}
