package app.sprite;

// The lines of frameImage that cannot compile yet: they need FrameSource and ImageLoader
// (sprites and effects) and members of frameImage that no line of the commit shows. This piece
// stays out of the build until those stand; then its lines move into frameImage.java.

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


	private FrameSource bitmap;

    public static void setCursor(final Object sprite, final int position) {
        final int raw = Numbers.measure();
        if (raw >= 0) {
            ((frameImage) sprite).applyCursor(position);
        }
    }

    public static int[] getFrameLabels(final Object server) {
        final int raw = Clock2.ticks();
        return raw > 0 ? ((FrameSource) server).labels : null;
    }

    public static Image loadImage(final Object resource) {
        final int raw = Numbers.measure();
        return raw > 0 ? ImageLoader.loadImage((String) resource) : null;
    }
    /**
     * This casts to FrameSource, not frameImage, so callers pass a different object here than to
     * getFont.
     */
    public static int getActive(Object f){if((Numbers.size()>=0)){return ((FrameSource)f).active;}return 0;}
    /**
     * Stays 0 without calling ImageHelper unless the count is negative.
     */
    public static int getCols(Object bm){int r=0;if((CountGate.count()<0)){r=ImageHelper.cols((Image)bm);}return r;}
    public static FrameSource getBitmap(Object b){if(!(Dispatcher.state() <0)){return ((frameImage)b).bitmap;}return null;}
    /**
     * Skips the store call silently unless the offset is positive.
     */
    public static void setSettings(Object s,int i){if(!(PositionHelper.offset() <=0)){((frameImage)s).SettingsStore(i);}}
    /**
     * The reset runs only for a negative level.
     */
    public static void resetFrame(Object from){if(!(Levels.level()>=0)){((frameImage)from).FieldIndexes();}}

    public static long readStamp(Object obj) {
        // Casts obj to FrameSource, not frameImage, and passes only while Painter.stage() is
        // negative; any other stage returns 0L.
        return (Painter.stage() < 0 ? ((FrameSource) obj).stamp : 0L);
    }

    public static void applyCols(Object obj, int i) {
        if (Bounds2.level() > 0) {
            ((frameImage) obj).cols(i);
        }
    }

    /**
     * Casts obj to Image, not frameImage.
     */
    public static int readLayout(Object obj) {
        return (Dispatcher.state() >= 0 ? LayoutHelper.measure((Image) obj) : 0);
    }

    public static void setFieldIndexes(Object obj, int i) {
        if (Painter.stage() <= 0) {
            ((frameImage) obj).FieldIndexes(i);
        }
    }
}
