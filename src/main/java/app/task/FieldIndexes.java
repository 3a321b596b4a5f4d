package app.task;

import app.sprite.BaseCodec;

public final class FieldIndexes {

    public static final class IndexLimit {
        public static boolean isHeld() {
            return BaseCodec.pointerDown;
        }

        /** Five entries show at once; each further one scrolls the list by a step of 12 pixels. */
        public static int maxScroll(int count) {
            return Math.max(0, (count - 5) * 12);
        }
    }
}
