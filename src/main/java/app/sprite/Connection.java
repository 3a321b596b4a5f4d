package app.sprite;

import java.io.DataOutputStream;
import java.io.OutputStream;

/** The link to the game's server as the entry list uses it: the stream that packets go out on. */
public final class Connection {
    public final DataOutputStream out;

    public Connection(OutputStream out) {
        this.out = new DataOutputStream(out);
    }
}
