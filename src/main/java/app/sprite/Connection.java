package app.sprite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The packets on the link's streams: each is its type byte, its body's length (an int) and the
 * body; write sends them in that layout and read takes them back.
 */
public final class Connection implements Label {
    private final DataInputStream in;
    private final DataOutputStream out;

    public Connection(DataInputStream in, DataOutputStream out) {
        this.in = in;
        this.out = out;
    }

    /** Sends one packet whole, even when several threads send. */
    public synchronized void write(ChunkBuffer packet) throws IOException {
        byte[] body = packet.toByteArray();
        out.writeByte(packet.selectedIndex);
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }

    /** Waits for the next packet and gives it in read mode. */
    public ChunkBuffer read() throws IOException {
        byte type = in.readByte();
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return new ChunkBuffer(type, body);
    }
}
