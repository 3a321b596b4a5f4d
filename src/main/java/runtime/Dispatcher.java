package runtime;

import app.sprite.Callback;
import app.sprite.TileBounds;
import app.sprite.cursor2;

/** Particle list and effect helpers. */
public final class Dispatcher {
    public static void add(Callback list, Object o) {
        list.addElement(o);
    }

    /** The ticks that a particle has waited so far. */
    public static int lane(Object p) {
        return ((TileBounds) p).SettingsStore;
    }

    /** The number of frames of the effect. */
    public static int wrap(Object effect) {
        return ((cursor2) effect).getRawFrameCount();
    }

    public static int status() {
        return 1;
    }
}
