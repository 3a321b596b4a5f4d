/*
 * Holds one shared step limit, a static int that starts at zero.
 */
package app.sprite;

public final class Limits {
    public static int maxSteps;
}
