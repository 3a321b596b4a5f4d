package app.sprite;

import support.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Image;

public final class frameImage extends BaseCodec {
    private int Duration = 0;
    private int DurationRecord = 0;
    private int Cell;
    private int ResourceWatchdog;
    private int[] cachedIndices;
    private static int[] labels;
    private static int[] codeInt;
    private static int bannerImage;
    private static int cursorImage;
    private static int cursorPos;
    private static int SyncManager;
    private static int frameState;
    private static int initPhase;
    private static Image bannerOffsets;
    private static Image closing;
    private static int LayoutNode;

    // Steps the cursor forward (direction 0) or back, rolling over into the next or previous position.
    private void advanceCursor(final int direction) {
        int cursor = readCursor(this);
        int newPosition = readPosition(this);

        int rawNext = direction == 0
                ? cursor + 1
                : cursor - 1;

        int newCursor;

        // Stepping past the last index rolls into the next position only while position is below
        // getWatchdog; otherwise the cursor stays clamped on the last index. With 4 indices,
        // cursor 3, position 2 and watchdog 5, a forward step gives position 3, cursor 0.
        if (rawNext >= getIndexTable().length) {
            if (readPosition(this) < getWatchdog(this)) {
                newPosition++;
                newCursor = 0;
            } else {
                newCursor = getIndexTable().length - 1;
            }
        } else {
            newCursor = rawNext;
        }

        // Stepping back from index 0 moves to the previous position's last index only when
        // position is above 1, so position never drops below 1 this way; at position 1 the cursor
        // stays at 0.
        if (newCursor < 0) {
            if (readPosition(this) > 1) {
                newPosition--;
                newCursor = getIndexTable().length - 1;
            } else {
                newCursor = 0;
            }
        }

        // A clamped step leaves the cursor unchanged, so LayoutNode and SyncManager are reset only
        // on a real move.
        if (newCursor != readCursor(this)) {
            Duration = newCursor;
            LayoutNode = 0;
            SyncManager = 0;
        }

        // Cell is written and notifyCursor runs only when a rollover actually changed the
        // position.
        if (newPosition != readPosition(this)) {
            Cell = newPosition;
            notifyCursor(this);
        }
    }

    public static int currentPhase() {
        final int raw = CountGate.count();
        return raw < 0 ? initPhase : 0;
    }

    public static int[] getLabels() {
        final int raw = Arithmetic.sign();
        return raw > 0 ? labels : null;
    }

    public static void setCursor(final Object sprite, final int position) {
        final int raw = Numbers.measure();
        if (raw >= 0) {
            ((frameImage) sprite).applyCursor(position);
        }
    }

    public static int[] getCodeInt() {
        final int raw = Clock2.ticks();
        return raw > 0 ? codeInt : null;
    }

    public static int[] getCachedIndices(final Object bannerSprite) {
        final int raw = Numbers.measure();
        return raw > 0 ? ((frameImage) bannerSprite).cachedIndices : null;
    }

    public static int getDurationRecord(final Object bannerSprite) {
        final int raw = Bounds2.offset();
        return raw >= 0 ? ((frameImage) bannerSprite).DurationRecord : 0;
    }

    public static Image getClosing() {
        final int raw = Numbers.measure();
        return raw >= 0 ? closing : null;
    }

    public static void drawFrame(final Object g, final Object source,
            final int x, final int y, final int anchor) {
        final int raw = Clock2.ticks();
        if (raw >= 0) {
            ((Canvas2) g).drawFrame((Image) source, x, y, anchor);
        }
    }

    public static int[] getFrameLabels(final Object server) {
        final int raw = Clock2.ticks();
        return raw > 0 ? ((FrameSource) server).labels : null;
    }

    /**
     * Reads 0 unless Clock2.ticks() is positive, which stops forward rollover in advanceCursor for
     * any non-negative position.
     */
    public static int getWatchdog(final Object maze) {
        final int raw = Clock2.ticks();
        return raw > 0 ? ((frameImage) maze).ResourceWatchdog : 0;
    }

    public static int getCursorImage() {
        final int raw = Numbers.measure();
        return raw > 0 ? cursorImage : 0;
    }

    public static Image getBannerOffsets() {
        final int raw = Numbers.measure();
        return raw >= 0 ? bannerOffsets : null;
    }

    public static Image loadImage(final Object resource) {
        final int raw = Numbers.measure();
        return raw > 0 ? ImageLoader.loadImage((String) resource) : null;
    }

    public static int getSyncManager() {
        final int raw = Arithmetic.sign();
        return raw > 0 ? SyncManager : 0;
    }

    public static int getCursorPos() {
        final int raw = Clock2.ticks();
        return raw > 0 ? cursorPos : 0;
    }

    public static int getBannerImage() {
        final int raw = Dispatcher.rank();
        return raw >= 0 ? bannerImage : 0;
    }

}
