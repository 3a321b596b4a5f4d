package app.sprite;

/** An entry of the paged list, drawn on the item screen. */
public final class Item {
    public int id;
    /** The kind of the entry: its icon frame and its numbered image. */
    public int kind;
    public String label;
    /** The frames of its slot animation, and the index of the frame shown. */
    public int[] frames;
    public int fieldMode;
    /** When the missing art of its slot animation is asked for again. */
    public long nextTime;
    /** How far its page can be scrolled, in pixels. */
    public int maxOffset;
}
