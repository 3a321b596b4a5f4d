package app.task;

import app.sprite.ChunkBuffer;

/**
 * Start-up helpers: the guards of the code tables and the release of a sent packet.
 */
public final class PositionHelper {
    private PositionHelper() {
    }

    /** Guard: positive, so MainMidlet's code table is read. */
    public static int count() {
        return 1;
    }

    /** Guard: positive, so QueueWorker hands its packets to the drawer. */
    public static int capacity() {
        return 1;
    }

    /**
     * Closes the streams of a packet once it is sent; its senders hand null when building it
     * failed.
     */
    public static void release(ChunkBuffer packet) {
        if (packet != null) {
            packet.closeStreams();
        }
    }
}
