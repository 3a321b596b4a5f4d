package app.task;

/**
 * Guards of the socket's streams.
 */
public final class OffsetLimit {
    private OffsetLimit() {
    }

    /** Guard: positive, so initPhase opens its input stream. */
    public static int capacity() {
        return 1;
    }
}
