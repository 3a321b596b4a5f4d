package app.sprite;

import java.util.Hashtable;

/**
 * Hashtable whose put, remove and clear run while holding the table's lock.
 */
public final class ResourceWatchdog extends Hashtable {

    @Override
    public final Object put(Object what, Object obj) {
        // Hashtable's own put already locks this table, so this nested lock re-enters the same
        // monitor.
        synchronized (this) {
            return super.put(what, obj);
        }
    }

    @Override
    public final Object remove(Object obj) {
        synchronized (this) {
            return super.remove(obj);
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            super.clear();
        }
    }
}
