package phone;

import org.microemu.app.Headless;

import midlet.MainMidlet;

/**
 * Starts the emulator in this JVM once, with an in-memory record store, so that tests can use the
 * phone's Image, Graphics, Font and RecordStore; start(name) starts the given MIDlet with it.
 */
public final class Phone {
    private static boolean started;

    private Phone() {
    }

    public static synchronized void start(String midlet) {
        if (!started) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", midlet});
            started = true;
        }
    }

    public static void start() {
        start(Idle.class.getName());
    }

    /** The game's MIDlet without its start, for tests that need the phone but not the game loop. */
    public static class Idle extends MainMidlet {
        public void startApp() {
        }
    }
}
