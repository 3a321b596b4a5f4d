package app.sprite;

import java.util.Vector;

/**
 * The list that the screens and effects keep their entries in; one built from a table starts with
 * the table's entries.
 */
public class Callback extends Vector {
    public Callback() {
    }

    public Callback(int capacity) {
        super(capacity);
    }

    public Callback(String name) {
    }

    public Callback(Vector table) {
        for (int i = 0; i < table.size(); i++) {
            addElement(table.elementAt(i));
        }
    }
}
