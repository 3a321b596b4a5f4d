package app.sprite;

import java.util.Vector;

/** A named list. */
public final class Callback extends Vector {
    public final String name;

    public Callback(String name) {
        this.name = name;
    }
}
