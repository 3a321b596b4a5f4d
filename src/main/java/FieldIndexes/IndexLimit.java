package FieldIndexes;

import java.util.Vector;

public final class IndexLimit {
    public static void addElement(Vector v, Object o) {
        v.addElement(o);
    }

    /** The text of a field that has none yet. */
    public static String defaultText() {
        return "";
    }

    public static int guardValue() {
        return 1;
    }
}
