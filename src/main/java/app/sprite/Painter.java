package app.sprite;

import java.io.ByteArrayOutputStream;

/**
 * Helpers of the packets and of the receive queue.
 */
public final class Painter {
    private Painter() {
    }

    /** Guard: not positive, so QueueWorker reads whether its drawer is ready. */
    public static int size() {
        return 0;
    }

    public static byte[] toByteArray(ByteArrayOutputStream out) {
        return out.toByteArray();
    }

    public static void report(Object exception) {
        ((Exception) exception).printStackTrace();
    }
}
