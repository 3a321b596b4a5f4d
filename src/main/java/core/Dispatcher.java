package core;

import app.sprite.Segment;

public final class Dispatcher {
    /** True when only the things with codes 92 and 93 are to be chosen. */
    public static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static int kindOf(Segment s) {
        return s.kind;
    }
}
