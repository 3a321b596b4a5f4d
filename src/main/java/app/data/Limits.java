package app.data;

import app.sprite.Item;

public final class Limits {
    /** How far the page of the entry can be scrolled; 0 without an entry. */
    public static Integer maxOffset(Item node) {
        return Integer.valueOf(node == null ? 0 : node.maxOffset);
    }
}
