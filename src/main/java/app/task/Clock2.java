package app.task;

import app.sprite.NodeCast;

/**
 * The game clock's guards and the link to the game's server that packets are sent through.
 */
public final class Clock2 {
    private Clock2() {
    }

    /** Guard: positive, so a packet's input stream is read. */
    public static int count() {
        return 1;
    }

    /** Guard: positive, so QueueWorker reads its drawer. */
    public static int size() {
        return 1;
    }

    /** Guard: positive, so CodeTable's code table is read. */
    public static int ticks() {
        return 1;
    }

    /** The link to the game's server built last, or null while none is built. */
    public static NodeCast current() {
        return NodeCast.current;
    }

    /** The link that the next packet goes through: the current one. */
    public static NodeCast nextNode() {
        return current();
    }
}
