package sprite;

import dispatch.Dispatcher;

import task.Clock2;
import task.Arithmetic;
import task.PositionHelper;

import form.CountGate;
import form.Numbers;

import bounds.Bounds2;

import javax.microedition.lcdui.Image;

// Static accessors for sprite state. Each one acts only while an outside state check
// passes; otherwise a reader returns 0 or null and a writer does nothing.
public final class frameImage extends BaseCodec {
    private static int[][] flags;
    private static int pitch;
    private static int frameSlot;

    private static int CountFormatter;
    private static int count;
    private static int rowCount;
    private static int maxLength;
    private static Image intL2;

    private static Image active;
    private static Image cachedImageC;

    private int Cell;
    /**
     * Starts at 0, so readDuration returns 0 until it is set.
     */
    private int Duration = 0;

    private int HostProbe;
    private int BackgroundWorker;

    /**
     * When the check passes, obj must be a frameImage or the cast throws ClassCastException; when
     * it fails, obj is never cast, so even null returns 0.
     */
    public static int readHostProbe(Object obj) {
        return (Dispatcher.state() >= 0 ? ((frameImage) obj).HostProbe : 0);
    }

    public static int getFrameSlot() {
        return (Bounds2.level() >= 0 ? frameSlot : 0);
    }

    public static int getMaxLength() {
        return (PositionHelper.status() > 0 ? maxLength : 0);
    }

    public static int readDuration(Object obj) {
        return (Clock2.phase() >= 0 ? ((frameImage) obj).Duration : 0);
    }

    public static Image getIntL2() {
        // A phase of exactly 0 still lets readDuration through but returns null here.
        return (Clock2.phase() > 0 ? intL2 : null);
    }

    public static long readStamp(Object obj) {
        // Casts obj to FrameSource, not frameImage, and passes only while Painter.stage() is
        // negative; any other stage returns 0L.
        return (Painter.stage() < 0 ? ((FrameSource) obj).stamp : 0L);
    }

    public static int getCountFormatter() {
        return (Painter.stage() < 0 ? CountFormatter : 0);
    }

    public static void drawLayout(Object obj, Object image, int imageW, int imageH, int stride, int frameX, int frameY, int mode, int frameW, int frameH) {
        if (Bounds2.level() > 0) {
            ((Canvas2) obj).Layout((Image) image, imageW, imageH, stride, frameX, frameY, mode, frameW, frameH);
        }
    }

    public static int getRowCount() {
        return (Clock2.phase() > 0 ? rowCount : 0);
    }

    public static void applyCols(Object obj, int i) {
        if (Bounds2.level() > 0) {
            ((frameImage) obj).cols(i);
        }
    }

    public static int getCount() {
        return (Numbers.flag() >= 0 ? count : 0);
    }

    public static Image getActive() {
        return (Clock2.phase() > 0 ? active : null);
    }

    public static int readBackgroundWorker(Object obj) {
        return (Arithmetic.sign() > 0 ? ((frameImage) obj).BackgroundWorker : 0);
    }

    public static frameImage getInstance() {
        return (Dispatcher.state() >= 0 ? instance : null);
    }

    public static int[][] getFlags() {
        return (Dispatcher.state() >= 0 ? flags : null);
    }

    /**
     * Casts obj to Image, not frameImage.
     */
    public static int readLayout(Object obj) {
        return (Dispatcher.state() >= 0 ? LayoutHelper.measure((Image) obj) : 0);
    }

    public static int getPitch() {
        // Passes only on a strictly negative gate, while readCell also passes at 0, so at gate 0
        // pitch reads as 0 but the cell still reads.
        return (CountGate.gate() < 0 ? pitch : 0);
    }

    public static int readCell(Object obj) {
        return (CountGate.gate() <= 0 ? ((frameImage) obj).Cell : 0);
    }

    public static Image getCachedImageC() {
        return (Painter.stage() < 0 ? cachedImageC : null);
    }

    public static void setFieldIndexes(Object obj, int i) {
        if (Painter.stage() <= 0) {
            ((frameImage) obj).FieldIndexes(i);
        }
    }
}
