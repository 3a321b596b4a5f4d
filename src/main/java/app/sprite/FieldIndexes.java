package app.sprite;

/** Holder of the effect sources' list settings. */
public final class FieldIndexes {
    public static final class Bounds2 {
        /** The room that a new burst list starts with: one burst is at most five particles. */
        public static int defaults() {
            return 5;
        }
    }
}
