package FieldIndexes;

import java.util.Vector;

import app.core.AppState;
import app.sprite.CodeTable;
import app.sprite.NodeType;

/**
 * The guards of the link's streams and queue, and the list of code tables.
 */
public final class IndexLimit {
    private IndexLimit() {
    }

    /** Guard: positive, so pointer presses are handed on. */
    public static int size() {
        return 1;
    }

    /** Guard: not negative, so initPhase opens its output stream. */
    public static int capacity() {
        return 1;
    }

    /** Guard: not negative, so CodeTable reads the link of a NodeCast. */
    public static int limit() {
        return 1;
    }

    /** The code tables that CodeTable finds, checks and flushes: the list that it builds. */
    public static Vector tables() {
        return CodeTable.instance;
    }

    public static void add(Vector list, Object item) {
        list.addElement(item);
    }

    /** True while the game runs and the drawer's link has not ended. */
    public static boolean isRunning(NodeType drawer) {
        return AppState.running && drawer.running;
    }
}
