package app.sprite;

import support.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.ui.form.Numbers;

public final class frameImage extends BaseCodec {
    private int ImageCacheRefresher;
    private static int SyncManager;
    private static int frameImage;

    @Override
    public final void advanceCursor() {
        try {
            // From level 80 up, SyncManager is left unchanged; below that it becomes level + 4,
            // capped at 80 (level 78 gives 82, stored as 80).
            if (currentLevel() < 80) {
                SyncManager = currentLevel() + 4;
                if (SyncManager > 80)
                    SyncManager = 80;
            }

            bitmap = Arithmetic.combine(frameSize(), intTable()[frameIndex(this)]);

            // Replaces the frameSize-based bitmap with one built from Clock2.base(), using the
            // same table entry.
            if (shouldRefresh())
                bitmap = Arithmetic.combine(Clock2.base(), intTable()[frameIndex(this)]);

            Painter.record(Strings.tag());

            if (Numbers.next() % 10 < 6) {
                if (Numbers.next() % 2 == 0)
                    ImageCacheRefresher = cursorOf(this) - 1;
            } else {
                ImageCacheRefresher = 0;
            }

            if ((pendingFault(this) != null)) {
                Arithmetic.logFault(pendingFault(this));
                Clock2.stamp(pendingFault(this));
                // The handler below catches this, so a pending fault is reported through
                // Dispatcher and never leaves this method.
                throw new ArithmeticException();
            }
        } catch (Exception e) {
            Dispatcher.report(Strings.errorTag(), Strings.join(Numbers.append(new StringBuilder(Dispatcher.textFrom(shortTable(),
                262, 19, 1025 + 382)), Numbers.wrap(e))));
        }
    }

}
