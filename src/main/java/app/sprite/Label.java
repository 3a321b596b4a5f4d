package app.sprite;

import java.io.IOException;

/**
 * What a packet is sent to: the link to the game's server, Connection, under the name that
 * CodeTable sends through.
 */
public interface Label {
    void write(ChunkBuffer packet) throws IOException;
}
