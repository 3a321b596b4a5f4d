package app.sprite;

import java.util.Vector;

/**
 * The list that the screens and effects keep their entries in; a list built from a text carries
 * that text as its name, one built from a table starts with the table's entries.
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

    public Callback(Vector table) {
        for (int i = 0; i < table.size(); i++) {
            addElement(table.elementAt(i));
        }
    }
}
