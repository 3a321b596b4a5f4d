package app.sprite;

import java.util.Vector;

/**
 * A list of the game's objects, built under a name.
 */
public class Callback extends Vector {
    public final String name;

    public Callback(String name) {
        this.name = name;
    }
}
