package engine;

import java.io.IOException;

import app.sprite.ChunkBuffer;
import app.sprite.Connection;

/**
 * Helpers of the entry list: sending its packet.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** Writes the packet to the link. */
    public static void send(Connection link, ChunkBuffer packet) throws IOException {
        link.write(packet);
    }
}
