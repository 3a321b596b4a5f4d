/*
 * Drives one animated sprite. The constructor (with initMode 0) or load() fills a sprite sheet
 * held in a static field, so every instance shares it. setup() picks an animation mode, and the
 * per-frame methods update(), advance() and layout(Graphics) move the sprite, step its frame index
 * and draw it. Almost every read of its own state goes through a static accessor that returns the
 * field only while a value held by another class passes a check, and 0, false or null otherwise.
 * The phase field is set to 1 on entry, 2 when a movement or sequence ends, 3 when aiming at
 * another object, 4 on markDone and 5 after the stepwise drop.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.core.Dispatcher;
import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.BitLimit;
import app.ui.form.CountGate;
import app.ui.form.CountLimit;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;
import FieldIndexes.IndexLimit;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite2 extends SpriteBase {
    private int[] anchor;
    private GlyphRenderer[] stride;
    /**
     * Mode byte from setup. getMode reads it, so it selects which branch of advance() runs, and
     * setup also derives the duration from it.
     */
    private byte regions;
    private int[] frames;
    private int[] stampB;
    private int[] colorPalettes;
    private int[] SettingsStore;
    private int[] maxLength;
    private int[] QueueWorker;
    private int[] frameImage;
    private int[] bannerImage;
    private int[] MenuScreen;
    public boolean SyncManager;
    private boolean count;
    private boolean enabled;
    private boolean Cell;
    private boolean ResourceWatchdog;
    private boolean Duration;
    public int Frame;
    private static CellState cell;
    private static javax.microedition.lcdui.Image collisionFlags;
    private int cursor2;
    private int anchorX;
    private int BoardConfig;
    private int TileCache;
    private int BaseCodec;
    private int frameTimer;
    private int frameIndex;
    /**
     * Encoded text table. Each decode call reads a slice given by a start index and a length, with
     * its own key. The slices used here are 0-24, 24-26, 26-46, 46-69, 69-71, 71-91 and 91-114.
     */
    private static final short[] codes = {983, 917, 921, 913, 918, 945, 917, 921, 927, 925, 983, 907, 912, 921, 924,
            919, 911, 954, 913, 927, 982, 904, 918, 927, 1719, 1760, 1992, 1922, 1921, 1921, 1922, 1924, 1939, 1923,
            1926, 1939, 1926, 1992, 2006, 2007, 2006, 1992, 1923, 1926, 1939, 1926, 1075, 1145, 1146, 1146, 1145, 1151,
            1128, 1144, 1149, 1128, 1149, 1075, 1069, 1068, 1069, 1075, 1141, 1137, 1147, 1074, 1132, 1138, 1147, 973,
            922, 1952, 2026, 2025, 2025, 2026, 2028, 2043, 2027, 2030, 2043, 2030, 1952, 1982, 1983, 1983, 1952, 2027,
            2030, 2043, 2030, 2911, 2837, 2838, 2838, 2837, 2835, 2820, 2836, 2833, 2820, 2833, 2911, 2881, 2880, 2880,
            2911, 2841, 2845, 2839, 2910, 2816, 2846, 2839};

    static {
        // Runs once when the class loads. The image name comes from the first 24 entries of codes,
        // and asImage returns null instead of an image when its gate fails.
        collisionFlags = asImage(Numbers.decode(getCodes(), 0, 24, 1016));
    }

    public AnimatedSprite2(int group, short x, short y,
            int mode, int defaultByte, int initMode) {
        this.enabled = true;
        // Twelve-entry table read through getFrames by modes 7 and 0 of advance(). Mode 0 ends its
        // sequence when the index reaches 11.
        int[] BufferPool = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1,
                1, 1};
        this.frames = BufferPool;
        // Seventeen entries, read through getLength by update() in states 0 to 2 when the sprite
        // is not facing left.
        int[] BufferOverflow = {37, 37, 37, 38, 38, 38, 39, 39,
                40, 40, 40, 39, 39, 39, 38, 38, 38};
        this.stampB = BufferOverflow;
        // Read through getRestX and applied each update while rising in state 4.
        int[] TaskDispatcher = {0, 0, 34, 34, 35, 35, 36, 36,
                2, 2, 1, 1};
        this.colorPalettes = TaskDispatcher;
        // Twenty-three entries, read through getLeftSteps by mode 2 of advance() for reversed
        // sprites, so its last index is 22.
        int[] DatabaseConfig = {0, 0, 0, 4, 4, 6, 6, 9,
                9, 10, 10, 13, 13, 15, 15, 17, 17, 19, 19, 21,
                21, 23, 23};
        this.SettingsStore = DatabaseConfig;
        // Twenty-four entries, read through getLeftFrames by mode 1 of advance() for reversed
        // sprites. Index 18 triggers that mode's glyph setup.
        int[] BatchLoader = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8,
                25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2,
                1, 1};
        this.maxLength = BatchLoader;
        // Twenty entries, read through getRightSteps by mode 2 of advance() for sprites that are
        // not reversed.
        int[] ConfigManager = {37, 37, 5, 5, 7, 7, 11, 11, 14,
                14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24};
        this.QueueWorker = ConfigManager;
        // Twenty-one entries, read through getAltCells by update() when the sprite faces left.
        int[] DataParser = {37, 37, 37, 38, 38, 5, 5, 7,
                7, 11, 11, 27, 27, 29, 29, 31, 31, 33, 33, 38,
                38};
        this.frameImage = DataParser;
        // Read through getVelocity and applied each update while descending in state 4.
        int[] EventLoop = {8, 8, 9, 9, 10, 10, 12, 12};

        this.bannerImage = EventLoop;
        // Read through getRightFrames by mode 1 of advance() for sprites that are not reversed.
        int[] InputHandler = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8,
                25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2,
                1, 1};
        this.MenuScreen = InputHandler;
        // The sprite sits 20 px to the right of the given x. The same shifted value goes into
        // CountFormatter, and y is kept in initPhase.
        super.posX = x + 20;
        this.CountFormatter = x + 20;
        super.posY = y;
        this.initPhase = y;
        super.group = group;
        this.mode = mode;
        this.defaultByte = defaultByte;
        super.width = 70;
        this.height = 100;
        // Registration with Arithmetic happens for every initMode, before the mode branches below.
        Arithmetic.attach(this);
        // Mode 0 loads the shared resources; modes 1 and 2 register with the painter.
        if (initMode == 0) {
            // cell is static, so the sheet created here is shared by all instances. Another
            // construction with initMode 0, or a call to load(), replaces it for every sprite.
            cell = null;
            cell = new CellState();
            // The resource name is two slices of codes with Clock2.suffix() between them. Each
            // decode call takes the table, a start index, a length and a key.
            String type = Strings
                    .asString(
                            Numbers
                                    .appendString(Numbers
                                            .appendValue(new StringBuilder(Clock2
                                                    .decode(
                                                            getCodes(),
                                                            24, 2, 1688)),
                                                    Clock2.suffix()),
                                    Numbers
                                            .decode(
                                                    getCodes(),
                                                    26, 20, 2023)));
            // A failure while loading is reported and construction carries on, so LayoutNode and
            // ready are still read from whatever the sheet holds.
            try {
                Bounds2.load(
                        context(), type);
                // context() hands back the sheet only while Arithmetic.size() is 0 or more. A null
                // result makes this assignment throw, and the catch below covers that too.
                context().instance = castImage(
                        Clock2
                                .decode(
                                        getCodes(), 46,
                                        23, 1052));

            } catch (Exception e) {
                Numbers
                        .report(
                                Clock2
                                        .tag(),
                                Strings
                                        .describe(this));

            }
            this.LayoutNode = Numbers
                    .lookup(
                            context());
            super.ready = PositionHelper
                    .isReady(
                            context());
        }
        // initMode 1 and 2 skip loading and only register with Painter; 2 also sets SyncManager.
        // Mode 0 does not register, and any other value does neither.
        if (initMode == 1) {
            Painter.add(this);
        }
        if (initMode == 2) {
            Painter.add(this);
            this.SyncManager = true;
        }
        // Every instance leaves the constructor in phase 2, whatever initMode was.
        super.phase = 2;
    }

    /**
     * Static accessors for sprite state. Each read is gated by a check on a
     * value held by another class; when the check fails a default is returned.
     */
    private boolean ImageCacheRefresher;

    public static byte getRegions(final Object object) {
        // The cast happens only when the check passes. A null or non-AnimatedSprite2 argument
        // throws only then; otherwise 0 comes back without touching it.
        return (Arithmetic.size() >= 0 ? ((AnimatedSprite2)object).regions : 0);
    }

    public static int[] getMaxLength(final Object object) {
        return (IndexLimit.width() >= 0 ? ((AnimatedSprite2)object).maxLength : null);
    }

    public static int[] getAnchor(final Object object) {
        // The Painter gate runs the other way from most checks: getAnchor passes when
        // Painter.value() is 0 or less, and getFrameImage only when it is strictly negative.
        return (Painter.value() <= 0 ? ((AnimatedSprite2)object).anchor : null);
    }

    public static int[] getFrames(final Object object) {
        return (PositionHelper.offset() >= 0 ? ((AnimatedSprite2)object).frames : null);
    }

    public static int[] getFrameImage(final Object object) {
        return (Painter.value() < 0 ? ((AnimatedSprite2)object).frameImage : null);
    }

    public static int[] getStampB(final Object object) {
        return (Dispatcher.count() >= 0 ? ((AnimatedSprite2)object).stampB : null);
    }

    public static boolean isImageCacheRefresher(final Object object) {
        // The && short-circuits, so when the gate fails the argument is never cast and may even be
        // null.
        return IndexLimit.width() > 0 && ((AnimatedSprite2)object).ImageCacheRefresher;
    }

    public static boolean isCell(final Object object) {
        return Arithmetic.size() >= 0 && ((AnimatedSprite2)object).Cell;
    }

    /**
     * Reads Duration, which layout clears once the boost counter reaches 50.
     */
    public static boolean isBoosted(final Object object) {
        return Dispatcher.count() > 0 && ((AnimatedSprite2)object).Duration;
    }

    public static boolean isResourceWatchdog(final Object object) {
        return Painter.value() < 0 && ((AnimatedSprite2)object).ResourceWatchdog;
    }

    public static int getBaseCodec(final Object object) {
        return (Arithmetic.size() > 0 ? ((AnimatedSprite2)object).BaseCodec : 0);
    }

    public static int getTileCache(final Object object) {
        return (PositionHelper.offset() >= 0 ? ((AnimatedSprite2)object).TileCache : 0);
    }

    public static int getBoardConfig(final Object object) {
        return (IndexLimit.width() >= 0 ? ((AnimatedSprite2)object).BoardConfig : 0);
    }

    public static Image asImage(final Object object) {
        // The argument must be a String; when the gate passes, any other type throws
        // ClassCastException.
        return (CountLimit.total() >= 0 ? ImageLoader.loadImage((String)object) : null);
    }

    public static Image castImage(final Object object) {
        // Unlike asImage, this goes through decodeImageFromPath and needs PositionHelper.offset()
        // to be strictly positive. At 0 the sheet's instance is set to null.
        return (PositionHelper.offset() > 0 ? ImageLoader.decodeImageFromPath((String)object) : null);
    }

    /**
     * Returns the shared static array itself, so every decode call reads the same table.
     */
    public static short[] getCodes() {
        return (CountLimit.total() >= 0 ? codes : null);
    }

    public static CellState context() {
        return (Arithmetic.size() >= 0 ? cell : null);
    }

    public static Image getMarkerImage() {
        // Passes collisionFlags only while BitLimit.level() is negative; layout then hands the
        // result to drawImage as the marker.
        return (BitLimit.level() < 0 ? collisionFlags : null);
    }

    public static short getSpriteId(final Object object) {
        // Casts to SpriteBase, so any SpriteBase instance is accepted, not only AnimatedSprite2.
        return (BitLimit.level() < 0 ? ((SpriteBase)object).offsets : 0);
    }

    // Static accessors that read fields or forward drawing calls only while a global gate value allows it.
    private int frame;
    private int position;

    @Override
    public final int Layout() {
        return 40;
    }

    public static int spanOf(Object screen) {
        // gate is 0 while Painter.mode() is 0 or more, which gives 0. The image height is read
        // only for a negative mode.
        char gate = Painter.mode() >= 0 ? (char) 0 : (char) 1;
        return gate == 0 ? 0 : ((Image) screen).getHeight();
    }

    public static int getFrame(Object self) {
        return Clock2.ticks() <= 0 ? 0 : ((AnimatedSprite2) self).frame;
    }

    public static int scaled(Object image) {
        // The gate is the reverse of spanOf: the width comes back while Numbers.level() is 1 or
        // more, else 0. In layout the bar's width and height therefore depend on different gates.
        char gate = Numbers.level() >= 1 ? (char) 0 : (char) 1;
        return gate == 0 ? ((Image) image).getWidth() : 0;
    }

    public static int getFrameUnderGate(Object self) {
        char gate = CountGate.gate() >= 0 ? (char) 1 : (char) 0;
        // Returns the step field, not frame, and only while CountGate.gate() is negative.
        return gate == 1 ? 0 : ((AnimatedSprite2) self).step;
    }

    public static int getAnchorX(Object self) {
        char gate = Dispatcher.ready() >= 0 ? (char) 0 : (char) 1;
        return gate == 0 ? ((AnimatedSprite2) self).anchorX : 0;
    }

    public static int[] getSettingsStore(Object target) {
        return Dispatcher.ready() < 0 ? null : ((AnimatedSprite2) target).SettingsStore;
    }

    public static int[] getColorPalettes(Object value) {
        return IndexLimit.limit() <= 0 ? null : ((AnimatedSprite2) value).colorPalettes;
    }

    public static int[] getMenuScreen(Object state) {
        return Numbers.level() < 0 ? null : ((AnimatedSprite2) state).MenuScreen;
    }

    public static int getPosition(Object e) {
        return Numbers.level() <= 0 ? 0 : ((AnimatedSprite2) e)
                .position;
    }

    public static GlyphRenderer[] getStride(Object key) {
        return Numbers.level() <= 0 ? null : ((AnimatedSprite2) key).stride;
    }

    public static int[] getQueueWorker(Object e) {
        return Arithmetic.total() <= 0 ? null
                : ((AnimatedSprite2) e)
                .QueueWorker;
    }

    public static int[] getBannerImage(Object g) {
        return Clock2.ticks() < 0 ? null : ((AnimatedSprite2) g).bannerImage;
    }

    /**
     * Forwards to MIDP Graphics.drawImage only while PositionHelper.size() is positive. The last
     * parameter is the anchor, so callers pass 20 for TOP|LEFT and 3 for HCENTER|VCENTER.
     */
    public static void drawImage(Object font, Object text, int x, int y, int width) {
        char gate = PositionHelper.size() > 0 ? (char) 1 : (char) 0;
        if (gate == 0) {
            return;
        } else {
            ((Graphics) font)
                    .drawImage((Image) text, x, y, width);
            return;
        }
    }

    /**
     * Parameters map onto Graphics.drawRegion in order: x and y are the source corner, width and
     * height the region size, color the transform, a and b the destination point, and c the
     * anchor.
     */
    public static void drawRegion(Object font, Object text, int x, int y, int width,
            int height,
            int color,
            int a,
            int b,
            int c) {
        // Draws whenever Clock2.ticks() is 0 or more; a negative value skips the call.
        char gate = Clock2.ticks() < 0 ? (char) 0 : (char) 1;
        if (gate == 0) {
            return;
        } else {
            ((Graphics) font).drawRegion((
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
        return PositionHelper.size() < 0 ? false : ((AnimatedSprite2) obj).count;
    }

    public static boolean isStopped(Object obj) {
        // Reads the flags field that requestOffset sets. layout uses it to choose between the cell
        // sheet and drawing by sprite id.
        return Arithmetic.total() <= 0 ? false : ((SpriteBase) obj).flags;
    }

	private int[] indexes;

	public boolean positioned;
	private boolean loaded;
	private boolean pending;


	@Override
	public final void onEnter() {
		// After these writes phase is 1. A velocity of -3 and an offset equal to minus the
		// sprite's size start the entry movement, and frameIndex restarts at 0.
		phase = 0;
		phase = 0;
		super.phase = 1;
		super.velocity = -3;
		super.offset = -Clock2.sizeOf(this);
		frameIndex = 0;
	}

	@Override
	public final void onUpdate() {
		// Dispatcher status 5 ends the entry: phase goes to 2, and frame index, offset and
		// velocity are cleared.
		if (Dispatcher.statusOf(this) == 5) {
			super.phase = 2;
			frameIndex = 0;
			super.offset = 0;
			super.velocity = 0;
		}
	}

	@Override
	public final void onRelease() {
		// timer is cleared only when Bounds2 reports nonzero flags; otherwise it keeps its value.
		if (Bounds2.flagsOf(this) != 0) {
			timer = 0;
		}
	}

	@Override
	public final void onPause() {
		// No action
	}

	@Override
	public final void onResume() {
		// No action
	}

	/**
	 * Same loading steps as the constructor's initMode 0, but reads other slices of codes
	 * (starting at 69, 71 and 91). It stores frameCount instead of LayoutNode and sets phase 2
	 * before reading the frame count.
	 */
	public final void load() {
		cell = null;
		cell = new CellState();

		// resource path: decoded prefix + base path + decoded suffix
		String s = Strings.concat(
				Numbers.asString(
						Numbers.append(new StringBuilder(Dispatcher.decode(
								getCodes(),
								69,
								2,
								994)
						),
						Clock2.basePath()
				)),
				Bounds2.decode(
						getCodes(),
						71,
						20,
						1935));

		try {
			Bounds2.load(context(), s);

			context().instance = castImage(
					CountGate.decode(
							getCodes(),
							91,
							23,
							2928));

		} catch (Exception e) {
			// A load failure is only logged, so phase, frameCount and ready are still assigned
			// afterwards.
			Numbers.log(Clock2.tag(), Strings.describe(this));
		}

		super.phase = 2;

		frameCount = Numbers.frameCountOf(context());

		super.ready = PositionHelper.isReady(context());
	}

	/**
	 * update() reaches a similar end when the descent lands, but there it sets phase 2 instead of
	 * 4.
	 */
	public final void markDone() {
		super.phase = 4;
		this.finished = true;
	}

	@Override
	public final void Layout(final SpriteBase s){
		labels = null;
		super.offsetX = 0;
		super.offsetY = 0;
		super.phase = 3;
		BoardConfig = 0;
		// stepDir is +1 when the other sprite is to the right and -1 otherwise, including when
		// both share a position.
		super.stepDir = Painter.getPosition(s) > Painter.getPosition(this) ? 1 : -1;
		int mx = Painter.getPosition(s),
			my = Strings.getIndex(s);
		// The target is set only when the other object is within twice this sprite's size
		// horizontally and twice its extent vertically. Example: this sprite at 150, the other at
		// 200, size 35 gives a target of 200 - 35 = 165, the side facing this sprite. Outside that
		// box cursorImage becomes 1 and targetPosition keeps its old value.
		if (IndexLimit.isWithin(mx - Painter.getPosition(this)) < (Dispatcher.getSize(this) << 1) &&
				IndexLimit.isWithin(my - Strings.getIndex(this)) < (Arithmetic.getExtent(this) << 1)) {
			// Target a spot beside the other object
			super.targetPosition = Painter.getPosition(this) < mx ? mx - Dispatcher.getSize(this) : mx + Dispatcher.getSize(this);

			cursorImage = 0;
		}
		else {
			cursorImage = 1;
		}
	}


	@Override
	public final void Layout(final GlyphRenderer label){
		// Same steps as the SpriteBase overload, except the target's position and row come from
		// PositionHelper and Strings label lookups. The label is kept in labels, where the other
		// overload clears it.
		labels = label;
		super.offsetX = 0;
		super.offsetY = 0;
		super.phase = 3;
		BoardConfig = 0;
		super.stepDir = PositionHelper.getPosition(label) > Painter.getPosition(this) ? 1 : -1;
		int mx = PositionHelper.getPosition(label),
			my = Strings.getLabelIndex(label);
		if (IndexLimit.isWithin(mx - Painter.getPosition(this)) < (Dispatcher.getSize(this) << 1) &&
				IndexLimit.isWithin(my - Strings.getIndex(this)) < (Arithmetic.getExtent(this) << 1)) {
			// Target a spot beside the other object
			super.targetPosition = Painter.getPosition(this) < mx ? mx - Dispatcher.getSize(this) : mx + Dispatcher.getSize(this);

			cursorImage = 0;
		}
		else {
			cursorImage = 1;
		}
	}
    private int FrameIndex;
    private int Position;

    @Override
    public final void layout(Graphics canvas) {
        // Nothing is drawn without a sheet or while Dispatcher reports the sprite locked.
        // Bounds2.isVisible then picks a plain draw or the full draw with marker, panel, tiles and
        // bar.
        if (this.context() != null && !Dispatcher.isLocked(this))
        {
            if (Bounds2.isVisible(this))
            {
                if (!isStopped(this))
                {
                    CellState sheet = this.context();
                    // originX is the currentFrame value that advance(int[]) stored, used as the
                    // cell to draw.
                    int originX = originX(this);
                    int width = Arithmetic.computeWidth(this);
                    int row = Dispatcher.getRow(this);
                    int transform;

                    // Mode 1 draws untransformed. Any other mode uses transform 1 for the cell
                    // sheet and 2 for sprite-id drawing.
                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 1;
                    }

                    Arithmetic.drawCell(sheet, canvas, originX, width, row, transform, 2);
                }

                else
                {
                    // requestOffset stored this id in offsets; it is drawn through Painter instead
                    // of from the sheet.
                    short spriteId = getSpriteId(this);
                    int width = Arithmetic.computeWidth(this);
                    int row = Dispatcher.getRow(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 2;
                    }

                    Painter.drawSprite(canvas, spriteId, width, row, transform, 33);
                }
            }

            else
            {
                // The marker and panel appear only while enabled is set and Dispatcher reports a
                // nonzero depth. The marker is centred (anchor 3) at the col value.
                if (isAnimating(this) && Dispatcher.getDepth(this) != 0)
                {
                    drawImage(canvas, getMarkerImage(), getMarkerX(this), Numbers.getSpan(this), 3);
                    Arithmetic.fillPanel(canvas, PositionHelper.getLeftX(), Numbers.getTopY() - PositionHelper.getHeight(), Dispatcher.getPanelWidth(), PositionHelper.getCenterX() + (PositionHelper.getHeight() << 1));
                }

                // renderTile is called with +height here and with -height after the sprite,
                // bracketing the sprite draw.
                Numbers.renderTile(canvas, 0, PositionHelper.getHeight());

                if (!isStopped(this))
                {
                    CellState sheet = this.context();
                    int originX = originX(this);
                    int posX = Painter.getPosX(this);
                    int posY = Anchor.getPosY(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 1;
                    }

                    Arithmetic.drawCell(sheet, canvas, originX, posX, posY, transform, 2);
                }

                else
                {
                    short spriteId = getSpriteId(this);
                    int posX = Painter.getPosX(this);
                    int posY = Anchor.getPosY(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 2;
                    }

                    // In this branch, sprite-id drawing sits 9 px higher than cell-sheet drawing.
                    Painter.drawSprite(canvas, spriteId, posX, posY - 9, transform, 33);
                }

                Numbers.renderTile(canvas, 0, -PositionHelper.getHeight());

                // Width and height of the bar image pass through scaled and spanOf, and either can
                // be 0 under its own gate.
                int barWidth = scaled(Painter.getBaseSpan(this));
                int barHeight = spanOf(Painter.getBaseSpan(this));
                int drawX = Painter.getPosX(this) - barWidth;
                // The bar's top is 5 px above the sprite's top. Its left edge is one bar width
                // left of posX, so the two halves span posX - barWidth to posX + barWidth.
                int drawY = Anchor.getPosY(this) - Arithmetic.getSize(this) - 5;
                // Thanh gồm hai nửa; phần vượt quá nửa trái được vẽ tiếp ở nửa phải.
                int clippedWidth = (barWidth << 1) * Arithmetic.getScale(this) / 100;
                int clipOffsetX = 0;

                // Example: barWidth 30 and scale 75 give 60 * 75 / 100 = 45, so the left fill is
                // 30 wide and the right fill 15. At scale 40 the left fill is 24 and the right
                // fill 0.
                if (clippedWidth > barWidth)
                {
                    clipOffsetX = clippedWidth - barWidth;
                    clippedWidth = barWidth;
                }

                // Both background halves are drawn first, then the filled regions over them, all
                // anchored top-left (20).
                drawImage(canvas, Dispatcher.getImage(), drawX, drawY, 20);
                drawImage(canvas, Dispatcher.getImage(), drawX + barWidth, drawY, 20);
                drawRegion(canvas, Painter.getBaseSpan(this), 0, 0, clippedWidth, barHeight, 0, drawX, drawY, 20);
                drawRegion(canvas, Painter.getBaseSpan(this), 0, 0, clipOffsetX, barHeight, 0, drawX + barWidth, drawY, 20);

                // While boosted, Position counts layout calls and each call queues two particles
                // 25 px below posY. At tick 3 they sit 150 px left and right of posX; at tick 50
                // Position and Duration are both cleared.
                if (isBoosted(this))
                {
                    this.Position = tick(this) + 1;
                    int particleSprite;

                    // Particle sprite 19 is used in phase 2 and 22 in any other phase.
                    if (getPhase(this) == 2)
                    {
                        particleSprite = 19;
                    }

                    else
                    {
                        particleSprite = 22;
                    }

                    Numbers.enqueue(new Frame(particleSprite, Painter.getPosX(this) + tick(this) * 50, Anchor.getPosY(this) + 25, 2, 1, -1));

                    if (getPhase(this) == 2)
                    {
                        particleSprite = 19;
                    }

                    else
                    {
                        particleSprite = 22;
                    }

                    Numbers.enqueue(new Frame(particleSprite, Painter.getPosX(this) - tick(this) * 50, Anchor.getPosY(this) + 25, 2, 1, -1));

                    if (tick(this) == 50)
                    {
                        this.Position = 0;
                        this.Duration = false;
                    }
                }
            }
        }
    }

    @Override
    public final void requestOffset(short value)
    {
        // Setting flags makes isStopped true, so layout draws this id through Painter rather than
        // from the cell sheet.
        this.flags = true;
        this.offsets = value;
    }
	private boolean alternate;

	private int currentFrame;

	// Steps to the next entry of the given frames, wrapping back to the first one.
	@Override
	public final void advance(int[] frames) {
		// getCursor returns frameIndex only while Painter.value() is negative; otherwise
		// frameIndex becomes 1 and frames[0] is chosen on every call. With 12 frames, index 11
		// becomes 12, wraps to 0, and frames[0] goes into currentFrame for layout.
		this.frameIndex = getCursor(this) + 1;

		if (getCursor(this) > frames.length - 1) {
			this.frameIndex = 0;
		}

		this.currentFrame = frames[getCursor(this)];
	}

	/**
	 * b becomes the mode that getMode hands to advance(). Values below 3 (negatives included) and
	 * 7 set duration 3; 3 sets 4 plus alternate; 4 draws every glyph at once; 5, 6 and values
	 * above 7 leave duration as it was.
	 */
	public final void setup(GlyphRenderer[] glyphs, int[] sequence, byte b) {
		this.stride = glyphs;
		this.anchor = sequence;
		this.regions = b;
		this.frameIndex = 0;
		if (b < 3) {
			super.duration = 3;
		}

		if (b == 3) {
			this.alternate = true;
			super.duration = 4;
		}

		if (b == 4) {
			int i = 0;
			// Each pass reads getAnchor(this)[i], so anchor needs at least as many entries as
			// stride.
			while ((i < getStride(this).length)) {
				Strings.draw(getStride(this)[i], getAnchor(this)[i], 0, false, false);
				i++;
			}
		}

		if (b == 7) {
			super.duration = 3;
		}
	}

	@Override
	public final int period() {
		return 60;
	}

	@Override
	public final void resetTile() {
		visible = false;
	}

	@Override
	final boolean isSpecialType() {
		// True for codes 58 through 65, 67 and 68; 66 and every other code give false.
		boolean active = false;
		if (Strings.getCode(this) >= 58 && Strings.getCode(this) <= 65 || Strings.getCode(this) == 67 || Strings.getCode(this) == 68) {
			active = true;
		}

		return active;
	}

	@Override
	public final int getX() {
		return Painter.getX(this);
	}

	@Override
	public final void tick() {
	}

	@Override
	public final boolean isInside() {
		// Inside means x between limit and limit + gap, y between minimum and minimum + size + 30
		// (all bounds inclusive), and a nonzero Dispatcher flag. The first failed bound returns
		// false.
		return Painter.getX(this) < PositionHelper.limit() ? false : (Painter.getX(this) > PositionHelper.limit() + Dispatcher.gap() ? false : (Strings.getY(this) < Numbers.minimum() ? false : (Strings.getY(this) > Numbers.minimum() + PositionHelper.size() + 30 ? false : (Dispatcher.getFlag(this) != 0 ? true : false))));
	}

	@Override
	public final int getOffset() {
		// Tall sprites report a point 20 px above their y, others 60 px above.
		return Bounds2.isTall(this) ? Strings.getY(this) - 20 : Strings.getY(this) - 60;
	}



    /** Set when the cell under the current position has index 0. */
    private boolean checkPending;

    /** Set while the sprite moves up in state 4. */
    private boolean rising;

    /** Set while the sprite moves down toward its target in state 4. */
    private boolean descending;

    /** Set once the descent reaches the target height. */
    private boolean finished;

    private int col;

    private int row;

    /** Counts resolution steps per update so the loop stops after 10. */
    private int tries;

    /** Distance moved per update in state 4. */
    private int moveStep;

    /**
     * Per-frame update: corrects the position when it is off range, then
     * advances the movement and animation of the current state.
     */
    @Override
    public final void update() {

        // Nothing moves until Clock2 reports the sprite ready. The scale byte divides positions
        // into grid cells for Dispatcher.cellIndex.
        if (Clock2.isReady(this)) {

            byte scale = Clock2.getScale();

            // col restarts at the current x and tries at 0 on every call, so the 10-try limit
            // applies per update.
            col = Painter.getX(this);

            tries = 0;

            resolve:
            {
                // Correction runs only when row is positive and isWithin rejects (col, row) with
                // tolerance 2.
                if (getCellX(this) > 0 && !Numbers.isWithin(getCellY(this), getCellX(this), 2)) {

                    // Cell index 0 sets checkPending. A nonzero cell records x and y and clears
                    // it, so the loop below then leaves at once.
                    if (Dispatcher.cellIndex(getCellY(this) / scale, getCellX(this) / scale) == 0) {
                        checkPending = true;
                    } else if (Dispatcher.cellIndex(getCellY(this) / scale, getCellX(this) / scale) != 0
                            && !Numbers.isWithin(getCellY(this), getCellX(this), 2)) {
                        // Record the current position.
                        col = Painter.getX(this);
                        row = Strings.getY(this);

                        checkPending = false;
                    }

                    // Step by 24 until isWithin holds again; give up after 10 tries.
                    do {
                        // isActive(this) resolves to the static isActive(Object), which reads
                        // checkPending, not the instance isActive(). Leaving through break resolve
                        // also skips the alignment step.
                        if (!isActive(this) || getCount(this) >= 10)
                            break resolve;

                        tries = getCount(this) + 1;
                        // row moves down 24 per try. From 100 it goes 124, 148 and so on, reaching
                        // 340 after 10 tries. After a normal exit, a row of 130 aligns down to 130
                        // - 10 = 120.
                        row = getCellX(this) + 24;
                    } while (!Numbers.isWithin(getCellY(this), getCellX(this), 2));

                    // Align to a multiple of 24.
                    if (getCellX(this) % 24 != 0)
                        row = getCellX(this) - (getCellX(this) % 24);
                }
            }

            // The state comes from Dispatcher, not from phase. States 0 to 2 animate and ease
            // toward the target, 3 hands over to Strings.onLand, 4 rises then falls, 5 halts, and
            // 6 drops step by step.
            switch (Dispatcher.getState(this)) {
                case 0, 1 -> {
                    // States 0 and 1 differ from state 2 only by the effect emitted every fifth
                    // frame.
                    int[] activeAnimation;

                    // Facing left uses the alternate cell set.
                    if (Bounds2.isFacingLeft(this))
                        activeAnimation = getAltCells(this);
                    else
                        activeAnimation = getLength(this);

                    Arithmetic.apply(this, activeAnimation);

                    // Effect 167 lands at a random point within 30 px either side of x and 20 to
                    // 40 px below y.
                    if (Numbers.frameCount() % 5 == 0)
                        Numbers.playEffect(167, Arithmetic.randomBetween(Painter.getX(this) - 30, Painter.getX(this) + 30), Arithmetic.randomBetween(Painter.getY(this) + 20, Painter.getY(this) + 40), 1);

                    // Move a quarter of the remaining distance toward the target each update.
                    if (Painter.getX(this) != Numbers.getTargetX(this) || Strings.getY(this) != Numbers.getTargetY(this)) {
                        // Each update moves a quarter of the gap with truncating integer division:
                        // x 100 toward 140 moves to 110 this update. A gap of 3 or less gives a
                        // step of 0.
                        super.posX = Painter.getX(this) + (Numbers.getTargetX(this) - Painter.getX(this)) / 4;
                        super.posY = Strings.getY(this) + (Numbers.getTargetY(this) - Strings.getY(this)) / 4;
                    }
                }
                case 2 -> {
                    int[] activeAnimation;

                    // Facing left uses the alternate cell set.
                    if (Bounds2.isFacingLeft(this))
                        activeAnimation = getAltCells(this);
                    else
                        activeAnimation = getLength(this);

                    Arithmetic.apply(this, activeAnimation);

                    // Move a quarter of the remaining distance toward the target each update.
                    if (Painter.getX(this) != Numbers.getTargetX(this) || Strings.getY(this) != Numbers.getTargetY(this)) {
                        super.posX = Painter.getX(this) + (Numbers.getTargetX(this) - Painter.getX(this)) / 4;
                        super.posY = Strings.getY(this) + (Numbers.getTargetY(this) - Strings.getY(this)) / 4;
                    }
                }
                case 3 -> Strings.onLand(this);
                case 4 -> {
                    super.speed = 0;

                    // Rise until above -500, then descend to the target height.
                    if (isOnGround(this)) {
                        // moveStep grows by one per rising update, so y drops by 1, then 2, then
                        // 3, until it is -500 or less.
                        moveStep = getFallOffset(this) + 1;

                        super.posY = Strings.getY(this) - getFallOffset(this);

                        Arithmetic.apply(this, getRestX(this));

                        // The switch to descending happens in the same update, so the descending
                        // block below runs at once with moveStep starting again from 0.
                        if (Strings.getY(this) <= -500) {
                            rising = false;
                            descending = true;
                            moveStep = 0;
                        }
                    }

                    if (isJumping(this)) {
                        super.posX = PositionHelper.getGroundY(this);
                        // Falling speeds up by 2 per update, so y grows by 2, 4, 6 and so on.
                        // Passing the target clamps y to it, sets phase 2 and Limits.maxSteps to
                        // 10, and marks finished.
                        moveStep = getFallOffset(this) + 2;

                        super.posY = Strings.getY(this) + getFallOffset(this);

                        Arithmetic.apply(this, getVelocity(this));

                        if (Strings.getY(this) > Numbers.getTargetY(this)) {
                            super.posY = Numbers.getTargetY(this);

                            descending = false;
                            moveStep = 0;
                            super.phase = 2;
                            Limits.maxSteps = 10;
                            finished = true;
                        }
                    }
                }
                case 5 -> super.speed = 0;
                case 6 -> {
                    super.speed = 0;
                    // step grows by one per update and is added to y, so y rises by 1, 2, 3 and so
                    // on. Reaching or passing the target clamps y to it, clears step and sets
                    // phase 5.
                    super.step = Painter.getStep(this) + 1;
                    super.posY = Strings.getY(this) + Painter.getStep(this);

                    if (Strings.getY(this) >= Numbers.getTargetY(this)) {
                        super.posY = Numbers.getTargetY(this);
                        super.step = 0;
                        super.phase = 5;
                    }
                }
                default -> {
                }
            }
        }
    }
    /**
     * Animation controller for a sprite with several modes.
     */
    private int[] xList;
    private int[] yList;

    private boolean finishing;

    @Override
    public final void reset()
    {
    }

    @Override
    public final boolean isActive()
    {
        // This instance form tests the Dispatcher state. It is separate from the static
        // isActive(Object), which reads checkPending.
        return Dispatcher.getState(this) != 0;
    }

    @Override
    public final boolean isPlaying()
    {
        // Playing covers Dispatcher states 0 and 1, the two that emit the periodic effect in
        // update().
        return Dispatcher.getState(this) == 0
            || Dispatcher.getState(this) == 1;
    }

    @Override
    public final boolean hasMoreFrames()
    {
        // More frames remain while Numbers reports the sprite paused or PositionHelper still
        // counts some remaining.
        return Numbers.isPaused(this)
            || PositionHelper.remaining(this) > 0;
    }

    @Override
    public final void advance()
    {
        // --- Mode 7: frame index capped at 8, emits an effect every fourth frame ---
        if (getMode(this) == 7)
        {
            // Indexes above 8 are set back to 8 before setPositions reads the frames table.
            if (getIndex(this) > 8)
                frameIndex = 8;

            Arithmetic.setPositions(this, getFrames(this));

            if (Numbers.frameCount() % 4 == 0)
            {
                // Every fourth global frame, effect 70 is emitted 15 px ahead in the facing
                // direction and 40 px above the base y.
                int dir = Clock2.getDirection(this) == 1 ? 15 : -15;
                int cx = Painter.getCursor(this) + dir;
                int cy = Strings.getBaseY(this) - 40;
                Numbers.emit(70, cx, cy, 1);
            }
        }

        // --- Mode 0 ---
        if (getMode(this) == 0)
        {
            // With the 12-entry frames table, this ends the sequence at index 11.
            if (getIndex(this) == getFrames(this).length - 1)
                phase = 2;

            stepDir = Painter.getCursor(this) < PositionHelper.toTile(getXs(this)[0])
                ? 1 : -1;

            Arithmetic.setPositions(this, getFrames(this));

            // At index 8 one sprite is placed per glyph, 45 px in the facing direction and 30 px
            // above base y, using the glyph and its paired anchor value.
            if (getIndex(this) == 8)
            {
                for (int i = 0; i < getXs(this).length; i++)
                {
                    int dx = Clock2.getDirection(this) == 1 ? 45 : -45;
                    Dispatcher.placeSprite(
                        Painter.getCursor(this) + dx,
                        Strings.getBaseY(this) - 30,
                        getYs(this)[i],
                        0,
                        getXs(this)[i], 24);
                }
            }
        }

        // --- Mode 1: moves a quarter of the way towards the first target ---
        if (getMode(this) == 1)
        {
            // Both tables chosen here have 24 entries, so phase 2 arrives at index 23 whichever
            // way the sprite faces.
            if (getIndex(this) == (Bounds2.isReversed(this)
                ? getLeftFrames(this).length - 1 : getRightFrames(this).length - 1))
                phase = 2;

            stepDir = Painter.getCursor(this) < PositionHelper.toTile(getXs(this)[0])
                ? 1 : -1;

            Arithmetic.setPositions(this, Bounds2.isReversed(this)
                ? getLeftFrames(this) : getRightFrames(this));

            // Eases a quarter of the gap toward the first glyph's tile and pixel position on each
            // call, with the same truncation as in update().
            posX = Painter.getCursor(this) + (PositionHelper.toTile(getXs(this)[0]) - Painter.getCursor(this)) / 4;
            posY = Strings.getBaseY(this) + (Strings.toPixel(getXs(this)[0]) - Strings.getBaseY(this)) / 4;

            // At index 18, each glyph is set with its anchor value and effect 102 fires at its
            // position.
            if (getIndex(this) == 18)
            {
                for (int i = 0; i < getXs(this).length; i++)
                {
                    Strings.setFrame(getXs(this)[i], getYs(this)[i], 0, false, false);
                    Numbers.emit(102, PositionHelper.toTile(getXs(this)[i]), Strings.toPixel(getXs(this)[i]), 1);
                }
            }
        }

        // --- Mode 2 ---
        if (getMode(this) == 2)
        {
            // Left steps has 23 entries and right steps 20, so phase 2 arrives at index 22 when
            // reversed and at 19 otherwise.
            if (getIndex(this) == (Bounds2.isReversed(this)
                ? getLeftSteps(this).length - 1 : getRightSteps(this).length - 1))
                phase = 2;

            stepDir = Painter.getCursor(this) < PositionHelper.toTile(getXs(this)[0])
                ? 1 : -1;

            Arithmetic.setPositions(this, Bounds2.isReversed(this)
                ? getLeftSteps(this) : getRightSteps(this));

            // At index 13, Timer.delay becomes 10, finishing is set, and every glyph is set with
            // its anchor value.
            if (getIndex(this) == 13)
            {
                Timer.delay = 10;
                finishing = true;
                for (int i = 0; i < getXs(this).length; i++)
                    Strings.setFrame(getXs(this)[i], getYs(this)[i], 0, false, false);
            }
        }
    }

    @Override
    public final void onStop()
    {
    }

    // Accessors under the names that the code above calls. The attack and animation tables are
    // paired by their contents: maxLength and MenuScreen are copies, SettingsStore and QueueWorker
    // interleave, frameImage and stampB start on the same hovering frames.
    public static int getCursor(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).frameIndex : 0; }
    /**
     * getIndex and getCursor return the same value: frameIndex while Painter.value() is negative,
     * else 0.
     */
    public static int getIndex(Object o) { return getCursor(o); }
    /**
     * getMode goes through getRegions, so it uses the Arithmetic.size() gate rather than the
     * Painter gate that most accessors below use.
     */
    public static byte getMode(Object o) { return getRegions(o); }
    public static GlyphRenderer[] getXs(Object o) { return getStride(o); }
    public static int[] getYs(Object o) { return getAnchor(o); }
    public static int[] getLeftFrames(Object o) { return getMaxLength(o); }
    public static int[] getRightFrames(Object o) { return getMenuScreen(o); }
    public static int[] getLeftSteps(Object o) { return getSettingsStore(o); }
    public static int[] getRightSteps(Object o) { return getQueueWorker(o); }
    public static int[] getAltCells(Object o) { return getFrameImage(o); }
    public static int[] getLength(Object o) { return getStampB(o); }
    public static int[] getRestX(Object o) { return getColorPalettes(o); }
    public static int[] getVelocity(Object o) { return getBannerImage(o); }
    /**
     * Returns currentFrame, the cell that advance(int[]) chose last.
     */
    public static int originX(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).currentFrame : 0; }
    public static int getPhase(Object o) { return Painter.value() < 0 ? ((SpriteBase) o).phase : 0; }
    /**
     * Reads Position (capital P), the boost counter used by layout, not the lowercase position
     * field.
     */
    public static int tick(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).Position : 0; }
    public static boolean isAnimating(Object o) { return Painter.value() < 0 && ((AnimatedSprite2) o).enabled; }
    public static boolean isActive(Object o) { return Painter.value() < 0 && ((AnimatedSprite2) o).checkPending; }
    public static boolean isOnGround(Object o) { return Painter.value() < 0 && ((AnimatedSprite2) o).rising; }
    public static boolean isJumping(Object o) { return Painter.value() < 0 && ((AnimatedSprite2) o).descending; }
    /**
     * getMarkerX returns the same col value as getCellY.
     */
    public static int getMarkerX(Object o) { return getCellY(o); }
    /**
     * getCellY reads col, which update() fills from x, and getCellX reads row, which update()
     * fills from y.
     */
    public static int getCellY(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).col : 0; }
    public static int getCellX(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).row : 0; }
    public static int getCount(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).tries : 0; }
    /**
     * Returns moveStep, the per-update distance used by both the rise and the fall in state 4.
     */
    public static int getFallOffset(Object o) { return Painter.value() < 0 ? ((AnimatedSprite2) o).moveStep : 0; }
}
