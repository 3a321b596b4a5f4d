package FieldIndexes;

import java.util.Hashtable;

public final class Bounds2 {
    public static Object createFrame(Hashtable table, Object key) {
        return table.get(key);
    }
}
