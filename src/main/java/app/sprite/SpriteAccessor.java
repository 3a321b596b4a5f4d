package app.sprite;

import app.core.Dispatcher;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.BitLimit;
import app.ui.form.CountLimit;
import app.util.IndexLimit;

import javax.microedition.lcdui.Image;

/**
 * Static accessors for sprite state. Each read is gated by a check on a
 * value held by another class; when the check fails a default is returned.
 */
public final class SpriteAccessor extends SpriteBase {

    private static Image sharedImage;

    private int[] anchor;

    private byte regions;

    private int[] frames;

    private int[] stampB;

    private int[] maxLength;

    private int[] frameImage;

    private boolean ImageCacheRefresher;

    private boolean Cell;

    private boolean ResourceWatchdog;

    private boolean Duration;

    private int BoardConfig;

    private int TileCache;

    private int BaseCodec;

    public static byte getRegions(final Object object) {
        // The cast happens only when the check passes. A null or non-SpriteAccessor argument
        // throws only then; otherwise 0 comes back without touching it.
        return (Arithmetic.size() >= 0 ? ((SpriteAccessor)object).regions : 0);
    }

    public static int[] getMaxLength(final Object object) {
        return (IndexLimit.width() >= 0 ? ((SpriteAccessor)object).maxLength : null);
    }

    public static int[] getAnchor(final Object object) {
        // The gate is <= 0, unlike the strict < 0 in getFrameImage. At a value of 0 this returns
        // the anchor array while getFrameImage returns null.
        return (Painter.value() <= 0 ? ((SpriteAccessor)object).anchor : null);
    }

    public static int[] getFrames(final Object object) {
        // The field's own array is returned, so writes through it change this sprite.
        return (PositionHelper.offset() >= 0 ? ((SpriteAccessor)object).frames : null);
    }

    public static int[] getFrameImage(final Object object) {
        return (Painter.value() < 0 ? ((SpriteAccessor)object).frameImage : null);
    }

    public static int[] getStampB(final Object object) {
        return (Dispatcher.count() >= 0 ? ((SpriteAccessor)object).stampB : null);
    }

    public static boolean isImageCacheRefresher(final Object object) {
        // && short-circuits, so the object is cast and read only when the width is positive. False
        // covers both a failed check and a false flag.
        return IndexLimit.width() > 0 && ((SpriteAccessor)object).ImageCacheRefresher;
    }

    public static boolean isCell(final Object object) {
        return Arithmetic.size() >= 0 && ((SpriteAccessor)object).Cell;
    }

    public static boolean isDuration(final Object object) {
        return Dispatcher.count() > 0 && ((SpriteAccessor)object).Duration;
    }

    public static boolean isResourceWatchdog(final Object object) {
        return Painter.value() < 0 && ((SpriteAccessor)object).ResourceWatchdog;
    }

    public static int getBaseCodec(final Object object) {
        return (Arithmetic.size() > 0 ? ((SpriteAccessor)object).BaseCodec : 0);
    }

    public static int getTileCache(final Object object) {
        return (PositionHelper.offset() >= 0 ? ((SpriteAccessor)object).TileCache : 0);
    }

    public static int getBoardConfig(final Object object) {
        return (IndexLimit.width() >= 0 ? ((SpriteAccessor)object).BoardConfig : 0);
    }

    public static Image loadImage(final Object object) {
        // The argument is cast to String, not to a sprite.
        return (CountLimit.total() >= 0 ? ImageLoader.load((String)object) : null);
    }

    public static Image fetchImage(final Object object) {
        return (PositionHelper.offset() > 0 ? ImageLoader.fetch((String)object) : null);
    }

    public static short[] getShortTable() {
        return (CountLimit.total() >= 0 ? SpriteAccessor.shortTable : null);
    }

    public static SpriteContext getContext() {
        return (Arithmetic.size() >= 0 ? context : null);
    }

    public static Image getSharedImage() {
        return (BitLimit.level() < 0 ? sharedImage : null);
    }

    public static short getBaseValue(final Object object) {
        // Casts to SpriteBase, so any SpriteBase instance is accepted, not only SpriteAccessor.
        return (BitLimit.level() < 0 ? ((SpriteBase)object).baseValue : 0);
    }

}
