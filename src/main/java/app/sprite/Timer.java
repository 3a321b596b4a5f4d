/*
 * Holds one static int, shared by every reader, which starts at zero until set.
 */
package app.sprite;

public final class Timer {
    public static int delay;
}
