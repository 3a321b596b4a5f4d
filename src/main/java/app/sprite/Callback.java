package app.sprite;

import java.util.Vector;

/**
 * The list that the screens and effects keep their entries in; a list built from a text carries
 * that text as its name.
 */
public class Callback extends Vector {
    public String name;

    public Callback() {
    }

    public Callback(int capacity) {
        super(capacity);
    }

    public Callback(String name) {
        this.name = name;
    }
}
