package app.ui.form;

import app.sprite.BaseCodec;
import java.util.Vector;

public final class CountLimit {
    /** The folder of the resources named by the text, from the root of the program. */
    public static String lookup(String folder) {
        return "/" + folder;
    }

    public static String format(Object o) {
        return String.valueOf(o);
    }

    public static int total() {
        return 1;
    }

    public static int pointerY() {
        return BaseCodec.pointerY;
    }

    public static int countOf(Vector map) {
        return map.size();
    }
}
