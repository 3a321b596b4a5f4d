package app.sprite;

/** A thing on the board that RangeMatcher can pick: its kind, size, code, flags and place. */
public final class Segment {
    public int kind;
    public int length;
    public int width;
    public int height;
    public int code;
    public int flag;
    public boolean special;
    public int start;
    public int end;
}
