package app.sprite;

import java.util.Vector;

/** A list of the program's objects over a table. */
public class Callback {
    public final Vector table;

    public Callback(Vector table) {
        this.table = table;
    }
}
