package app.ui.form;

import app.sprite.Segment;

public final class FieldIndexes {
    public static final class Bounds2 {
        /** Which things RangeMatcher chooses: 0 unflagged, 1 flagged, 2 any, 3 by length. */
        public static int mode;
        /** The key of each thing on the board, by the same index. */
        public static int[] keys = new int[0];

        public static int lengthOf(Segment s) {
            return s.length;
        }

        public static boolean isSpecial(Segment s) {
            return s.special;
        }

        public static int defaultMode() {
            return mode;
        }

        public static int keyAt(int i) {
            return keys[i];
        }
    }
}
