package app.sprite;

import java.util.Vector;

/** The entries of a list (Items), in order, read by position and by id. */
public class SortedMap extends Vector {
}
