package app.sprite;

import app.core.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import FieldIndexes.IndexLimit;

import javax.microedition.lcdui.Image;

// Static accessors that read fields or forward drawing calls only while a global gate value allows it.
public final class SpriteAccessor
        extends SpriteBase {
    private int[] colorPalettes;
    private int[] settingsStore;
    private int[] queueWorker;
    private int[] bannerImage;
    private int[] menuScreen;
    private boolean count;
    private int step;
    private int frame;
    private int anchorX;
    private int position;

    @Override
    public final int Layout() {
        return 40;
    }

    public static int layoutIfMode(Object screen) {
        // The gate is inverted here: the height is read only when Painter.mode() is negative; a
        // zero or positive mode returns 0.
        char gate = Painter.mode() >= 0 ? (char) 0 : (char) 1;
        return gate == 0 ? 0 : Canvas2.height((Image) screen);
    }

    public static int getFrame(Object self) {
        // The cast runs only when the gate is open, so a wrong type or null argument fails only
        // then.
        return Clock2.ticks() <= 0 ? 0 : ((SpriteAccessor) self).frame;
    }

    public static int getImageWidth(Object image) {
        char gate = Numbers.level() >= 1 ? (char) 0 : (char) 1;
        return gate == 0 ? Canvas2.width((Image) image) : 0;
    }

    public static int getFrameUnderGate(Object self) {
        // Returns the step field, not frame, and only while CountGate.gate() is negative.
        char gate = CountGate.gate() >= 0 ? (char) 1 : (char) 0;
        return gate == 1 ? 0 : ((SpriteAccessor) self).step;
    }

    public static int getAnchorX(Object self) {
        char gate = Dispatcher.ready() >= 0 ? (char) 0 : (char) 1;
        return gate == 0 ? ((SpriteAccessor) self).anchorX : 0;
    }

    public static int[] getSettingsStore(Object target) {
        // Zero counts as ready here; only a negative value yields null. The caller gets the
        // field's own array, not a copy.
        return Dispatcher.ready() < 0 ? null : ((SpriteAccessor) target).settingsStore;
    }

    public static int[] getColorPalettes(Object value) {
        // Unlike the Dispatcher check, a limit of exactly 0 already yields null.
        return IndexLimit.limit() <= 0 ? null : ((SpriteAccessor) value).colorPalettes;
    }

    public static int[] getMenuScreen(Object state) {
        return Numbers.level() < 0 ? null : ((SpriteAccessor) state).menuScreen;
    }

    public static int getPosition(Object e) {
        return Numbers.level() <= 0 ? 0 : ((SpriteAccessor) e)
                .position;
    }

    public static GlyphRenderer[] getStride(Object key) {
        return Numbers.level() <= 0 ? null : ((SpriteAccessor) key).stride;
    }

    public static int[] getQueueWorker(Object e) {
        return Arithmetic.total() <= 0 ? null
                : ((SpriteAccessor) e)
                .queueWorker;
    }

    public static int[] getBannerImage(Object g) {
        return Clock2.ticks() < 0 ? null : ((SpriteAccessor) g).bannerImage;
    }

    public static void drawLayout(Object font, Object text, int x, int y, int width) {
        char gate = PositionHelper.size() > 0 ? (char) 1 : (char) 0;
        // A size of 0 skips the draw, while hasCount still reads its field at size 0.
        if (gate == 0) {
            return;
        } else {
            ((Canvas2) font)
                    .drawImage((Image) text, x, y, width);
            return;
        }
    }

    public static void drawLayoutFull(Object font, Object text, int x, int y, int width,
            int height,
            int color,
            int a,
            int b,
            int c) {
        // A tick count of 0 still draws.
        char gate = Clock2.ticks() < 0 ? (char) 0 : (char) 1;
        if (gate == 0) {
            return;
        } else {
            ((Canvas2) font).drawRegion((
                    Image) text,
                    x,
                    y,
                    width,
                    height,
                    color,
                    a,
                    b,
                    c);
            return;
        }
    }

    public static boolean hasCount(Object obj) {
        return PositionHelper.size() < 0 ? false : ((SpriteAccessor) obj).count;
    }

    public static boolean readFlags(Object obj) {
        // Casts only to SpriteBase, so any SpriteBase works here.
        return Arithmetic.total() <= 0 ? false : ((SpriteBase) obj).flags;
    }

}
