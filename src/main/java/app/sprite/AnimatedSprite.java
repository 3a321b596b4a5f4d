/*
 * Defines a sprite that eases toward a target point, lines up beside an opponent, draws itself
 * with a two-part health bar, and runs one of three attack patterns against a set of GlyphRenderer
 * cells. The constructor registers the instance with TileCache, replaces the static CellState
 * shared by every instance, loads it from a file name built from decoded BAR_CELLS text and the
 * board's file index, and sets phase 2. update first probes for the floor below the sprite, then
 * dispatches on World.getState: states 0 to 2 ease toward the target, state 3 hands over to
 * Actors.runState, and state 6 falls until it reaches the floor. drawCells must run before attack,
 * since attack reads the cells, cellAnchors and attachedTiles that drawCells stores. Most fields
 * are read through static accessors that return the field only when a tick() check on another
 * class passes, and otherwise return null, 0 or false.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.core.World;

import app.task.BoardConfig;
import app.task.TileCache;
import app.task.BaseCodec;

import app.ui.form.Arithmetic;
import app.ui.form.Numbers;

import app.util.PositionHelper;

import javax.microedition.lcdui.Image;

/**
 * Reports a fixed sprite width of 40 and height of 50, separate from the width and height passed
 * to the constructor.
 */
public final class AnimatedSprite extends SpriteBase
{
    /**
     * Static, so each new instance replaces the CellState that every instance draws with and that
     * getCell returns.
     */
    private static CellState bodyCells;
    /**
     * Image from the first decoded slice, returned by getCollisionFlags and drawn at the probed
     * floor point in draw.
     */
    private static Image barTile;
    /**
     * Holds 100 entries and is read only through getBarCells; each decode call passes its own
     * offsets and key.
     */
    private static final short[] BAR_CELLS = {
        2921, 2859, 2855, 2863, 2856, 2831, 2859, 2855, 2849, 2851, 2921,
        2869, 2862, 2855, 2850, 2857, 2865, 2820, 2863, 2849, 2920,
        2870, 2856, 2849, 2225, 2291, 2303, 2295, 2288, 2263, 2291, 2303,
        2297, 2299, 2225, 2291, 2279, 2250, 2299, 2278, 2282, 2283, 2284,
        2299, 2220, 2298, 2291, 2289, 2300, 2262, 2254, 2224, 2286, 2288,
        2297, 1990, 1937, 2044, 1974, 1973, 1973, 1974, 1968, 1959, 1975,
        1970, 1959, 1970, 2044, 2018, 2019, 2026, 2044, 1975, 1970, 1959,
        1970, 2663, 2605, 2606, 2606, 2605, 2603, 2620, 2604, 2601, 2620,
        2601, 2663, 2681, 2680, 2673, 2663, 2593, 2597, 2607, 2662, 2616,
        2598, 2607
    };

    // damage dealt to each entry of cells
    private int[] cellAnchors;
    /**
     * Targets of the current attack: cells[0] sets the facing and movement, and entry i is paired
     * with cellAnchors[i].
     */
    private GlyphRenderer[] cells;
    // attack kind: 0 close hit, 1 spawned hit, 2 hit that also moves the home point
    private byte attachedTiles;
    /**
     * Frame sequence that states 0 to 2 pass to TileCache.setFrames through getBaseCodec.
     */
    private int[] BODY_FLAGS  = { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1 };
    /**
     * Frames for attack kind 0; with 12 entries, attack moves to phase 2 when frameIndex reaches
     * 11.
     */
    private int[] BODY_ANIM   = { 0, 0, 0, 7, 7, 7, 8, 8, 8, 9, 9, 9 };
    /**
     * Frames for attack kind 1, also 12 entries, so kind 1 also ends at frame index 11.
     */
    private int[] BODY_PAL_HI = { 0, 0, 0, 10, 10, 10, 11, 11, 11, 12, 12, 12 };
    /**
     * Frames for attack kind 2; its 21 entries make it the longest sequence, ending at index 20,
     * with damage applied at index 12.
     */
    private int[] BODY_PAL_LO = { 4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1 };
    private int[] CUSTOM_DIFF = { 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1 };

    /**
     * Set by the floor probe in update when the tile under the probe point is empty; the probe
     * only steps downward while this is true.
     */
    private boolean falling;
    /**
     * Starts true; while it is true and the state is nonzero, draw shows barTile at the probed
     * floor point.
     */
    private boolean showHealthBar = true;
    private boolean dead;
    private boolean drawn;

    /**
     * Public copies of the position: x is set from the shifted start in the constructor, and
     * attack kinds 0 and 2 refresh it, with kind 2 also refreshing y.
     */
    public int x;
    public int y;

    /**
     * Probe point and step count of the floor search; probeY carries over between update calls
     * while falling.
     */
    private int probeX;
    private int probeY;
    private int probeSteps;
    /**
     * Current frame position: alignTo, setLabels and drawCells reset it to 0, setStride advances
     * it, and attack compares it with the end of the active sequence.
     */
    private int frameIndex;
    /**
     * Animation cell chosen by setStride and passed to TileCache.drawAnimation in draw.
     */
    private int cornerStyleInt;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        barTile = loadImage(BaseCodec.decode(getBarCells(), 0, 24, 2886));
        loadImage(BaseCodec.decode(getBarCells(), 24, 31, 2206));
    }

    /**
     * Example: startX 100 gives posX and x 120, since the home X is shifted 20 to the right; Y is
     * used unchanged for posY, y and baseY.
     */
    public AnimatedSprite(int type, short startX, short startY, int w, int h) {
        super.kind = type;
        int homeX = startX + 20;
        super.posX = homeX;
        this.x     = homeX;
        super.posY = startY;
        this.y     = startY;
        baseY      = startY;
        width      = w;
        height     = h;
        super.scoreValue = 72;
        currentProgress  = 100;
        TileCache.register(this);
        bodyCells = null;
        // The CellState is replaced before loading, so the file is read into a fresh object, not
        // into the one left by an earlier instance.
        bodyCells = new CellState();
        // The file name is a decoded prefix, then the board's file index, then a decoded suffix.
        String file = Actors.asString(Numbers.append(Numbers.appendValue(new StringBuilder(Arithmetic.decode(getBarCells(), 55, 2, 2025)),
                        BoardConfig.getFileIndex()),
                Arithmetic.decode(getBarCells(), 57, 20, 2003)));
        // If loading or fetching the image throws, the error is logged with the sprite type and
        // construction goes on, so frameData and animReady are still built from whatever the cell
        // holds.
        try {
            PositionHelper.load(getCell(), file);
            getCell().instance = getTileImage(Actors.decode(getBarCells(), 77, 23, 2632));
        } catch (Exception ex) {
            Numbers.log(BoardConfig.getLogTag(), Actors.getType(this));
        }
        frameData       = Numbers.createFrames(getCell());
        super.animReady = BaseCodec.isReady(getCell());
        // Phase 2 is also where each attack ends, when its frame sequence finishes.
        phase           = 2;
    }

    /**
     * Like the other static accessors below, this casts its argument and returns the field only
     * when the tick() check passes; the comparison differs per accessor (>= 0, > 0, <= 0 or < 0).
     */
    public static int[] getOffset(Object o) { int[] is; if (PositionHelper.tick() >= 0) { is = ((AnimatedSprite)o).BODY_ANIM; } else { is = null; } return is; }
	public static Image loadImage(Object o) { Image image; if (BaseCodec.tick() > 0) { image = Images.createImage((String)o); } else { image = null; } return image; }
	public static Image getCollisionFlags() { Image image; if (BoardConfig.tick() >= 0) { image = barTile; } else { image = null; } return image; }
	public static int getProbeSteps(Object o) { int i; if (BaseCodec.tick() >= 0) { i = ((AnimatedSprite)o).probeSteps; } else { i = 0; } return i; }
	public static byte getLabels(Object o) { byte b; if (Arithmetic.tick() <= 0) { b = ((AnimatedSprite)o).attachedTiles; } else { b = 0; } return b; }
	public static int getCornerStyle(Object o) { int i; if (BoardConfig.tick() >= 0) { i = ((AnimatedSprite)o).cornerStyleInt; } else { i = 0; } return i; }
	public static boolean isDead(Object o) { boolean z; if (BoardConfig.tick() >= 0) { z = ((AnimatedSprite)o).dead; } else { z = false; } return z; }
	public static int[] getBaseCodec(Object o) { int[] is; if (BoardConfig.tick() > 0) { is = ((AnimatedSprite)o).BODY_FLAGS; } else { is = null; } return is; }

    /**
     * Forwards the arguments unchanged to Graphics.drawRegion (source x, y, width, height,
     * transform, destination x, y, anchor), and only when Arithmetic.tick() is zero or negative.
     */
    public static void drawFrame(Object o, Object o1, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        if (Arithmetic.tick() <= 0) {
            ((Graphics)o).drawRegion((Image)o1, i, i1, i2, i3, i4, i5, i6, i7);
        }
    }

	public static int[] getTileIndex(Object o) { int[] is; if (Numbers.tick() > 0) { is = ((AnimatedSprite)o).BODY_PAL_HI; } else { is = null; } return is; }
	public static int getProbeX(Object o) { int i; if (World.tick() > 0) { i = ((AnimatedSprite)o).probeX; } else { i = 0; } return i; }
	public static GlyphRenderer[] getCells(Object o) { GlyphRenderer[] es; if (World.tick() > 0) { es = ((AnimatedSprite)o).cells; } else { es = null; } return es; }
	public static boolean isFlagged(Object o) { boolean z; if (BaseCodec.tick() >= 0) { z = ((AnimatedSprite)o).showHealthBar; } else { z = false; } return z; }

    /**
     * Forwards to Graphics.drawImage under the same Arithmetic.tick() check as drawFrame.
     */
    public static void drawTiles(Object o, Object o1, int i, int i1, int i2) {
        if (Arithmetic.tick() <= 0) {
            ((Graphics)o).drawImage((Image)o1, i, i1, i2);
        }
    }

	public static boolean isDrawn(Object o) { boolean z; if (Arithmetic.tick() <= 0) { z = ((AnimatedSprite)o).drawn; } else { z = false; } return z; }
	public static Image getTileImage(Object o) { Image image; if (World.tick() >= 0) { image = Images.loadImage((String)o); } else { image = null; } return image; }
	public static boolean isFalling(Object o) { boolean z; if (PositionHelper.tick() > 0) { z = ((AnimatedSprite)o).falling; } else { z = false; } return z; }

    public static short[] getBarCells()
    {
        return BoardConfig.tick() >= 0 ? BAR_CELLS : null;
    }

    public static CellState getCell() { return BaseCodec.tick() >= 0 ? bodyCells : null; }

	public static int[] getColorPalettes(Object o) { int[] is; if (TileCache.tick() > 0) { is = ((AnimatedSprite)o).BODY_PAL_LO; } else { is = null; } return is; }
	public static int getProbeY(Object o) { int i; if (Arithmetic.tick() < 0) { i = ((AnimatedSprite)o).probeY; } else { i = 0; } return i; }
	public static int nextIndex(Object o) { int i; if (TileCache.tick() >= 0) { i = ((AnimatedSprite)o).frameIndex; } else { i = 0; } return i; }
	public static boolean hasFrame(Object o) { boolean z; if (BoardConfig.tick() >= 0) { z = ((SpriteBase)o).tileMode; } else { z = false; } return z; }
	public static short getTileId(Object o) { short s; if (Arithmetic.tick() < 0) { s = ((SpriteBase)o).tileId; } else { s = 0; } return s; }
	public static int[] getAnchor(Object o) { int[] is; if (BaseCodec.tick() > 0) { is = ((AnimatedSprite)o).cellAnchors; } else { is = null; } return is; }
	/**
	 * Returns 0 instead of the width when BoardConfig.tick() is not positive, which makes the
	 * health bar in draw zero wide.
	 */
	public static int imageWidth(Object o) { int i; if (BoardConfig.tick() > 0) { i = ((Image) o).getWidth(); } else { i = 0; } return i; }
	public static int imageHeight(Object o) { int i; if (BoardConfig.tick() > 0) { i = ((Image) o).getHeight(); } else { i = 0; } return i; }

    @Override public final int getSpriteWidth()  { return 40; }

    @Override
    public final void alignTo(SpriteBase gs) {
        collisionBias = null;
        velocityY     = 0;
        velocityX     = 0;
        phase         = 3;
        frameIndex    = 0;
        direction = Positions.getX(gs) > Positions.getX(this) ? 1 : -1;
        int targetX = Positions.getX(gs);
        int targetY = Actors.getY(gs);
        if ((PositionHelper.abs(targetX - Positions.getX(this)) < (World.getRangeX(this) << 1))
            && (PositionHelper.abs(targetY - Actors.getY(this)) < (TileCache.getRangeY(this) << 1))) {
            super.posX = Positions.getX(this) < targetX ? targetX - World.getRangeX(this) : targetX + World.getRangeX(this);
            chaseMode = 0;
        } else {
            chaseMode = 1;
        }
    }

    @Override
    public final void setLabels(GlyphRenderer gs) {
        collisionBias = gs;
        velocityY     = 0;
        velocityX     = 0;
        phase         = 3;
        frameIndex    = 0;
        direction = BaseCodec.getEntityX(gs) > Positions.getX(this) ? 1 : -1;
        int targetX = BaseCodec.getEntityX(gs);
        int targetY = Actors.getEntityY(gs);
        if ((PositionHelper.abs(targetX - Positions.getX(this)) < (World.getRangeX(this) << 1))
            && (PositionHelper.abs(targetY - Actors.getY(this)) < (TileCache.getRangeY(this) << 1))) {
            super.posX = Positions.getX(this) < targetX ? targetX - World.getRangeX(this) : targetX + World.getRangeX(this);
            chaseMode = 0;
        } else {
            chaseMode = 1;
        }
    }

    @Override
    public final void draw(Graphics g) {
        // Nothing is drawn until a CellState exists or while World reports the sprite hidden.
        if (getCell() == null || World.isHidden(this)) {
            return;
        }
        // Screen-space sprites are drawn at the draw coordinates and return early, skipping the
        // floor marker and health bar.
        if (PositionHelper.isScreenSpace(this)) {
            if (!hasFrame(this)) {
                TileCache.drawAnimation(getCell(), g, getCornerStyle(this), TileCache.getDrawX(this), World.getDrawY(this), BoardConfig.getFacing(this) == 1 ? 0 : 1, 2);
            } else {
                Positions.drawTile(g, getTileId(this), TileCache.getDrawX(this), World.getDrawY(this), BoardConfig.getFacing(this) == 1 ? 0 : 2, 33);
            }
            return;
        }
        // The clip set here covers the view widened by the Y offset above and below, and applies
        // to all drawing that follows.
        if (isFlagged(this) && World.getState(this) != 0) {
            drawTiles(g, getCollisionFlags(), getProbeX(this), Numbers.getFloorY(this), 3);
            TileCache.setClip(g, BaseCodec.getCameraX(), Numbers.getCameraY() - BaseCodec.getOffsetY(), World.getViewWidth(), BaseCodec.getViewHeight() + (BaseCodec.getOffsetY() << 1));
        }
        // The body is drawn shifted down by the offset, which is undone afterwards so the health
        // bar uses unshifted coordinates.
        Numbers.translate(g, 0, BaseCodec.getOffsetY());
        if (!hasFrame(this)) {
            TileCache.drawAnimation(getCell(), g, getCornerStyle(this), Positions.getX(this), Actors.getY(this), BoardConfig.getFacing(this) == 1 ? 0 : 1, 2);
        } else {
            // Tile mode draws 9 pixels higher than the animation and uses transform 2 for the
            // flip, while the animation uses 1.
            Positions.drawTile(g, getTileId(this), Positions.getX(this), Actors.getY(this) - 9, BoardConfig.getFacing(this) == 1 ? 0 : 2, 33);
        }
        Numbers.translate(g, 0, -BaseCodec.getOffsetY());
        // health bar above the sprite; health beyond half the bar is drawn in its right half
        int barWidth  = imageWidth(Positions.getImage(this));
        int barHeight = imageHeight(Positions.getImage(this));
        int barX      = Positions.getX(this) - barWidth;
        int barY      = Actors.getY(this) - TileCache.getRangeY(this) - 5;
        // Example: barWidth 20 at 75% health gives fill 40 * 75 / 100 = 30, so the left half is
        // full (20) and overflow is 10; at 40% fill is 16 and overflow 0.
        int fill      = (barWidth << 1) * TileCache.getHealthPercent(this) / 100;
        int overflow;
        if (fill > barWidth) {
            overflow = fill - barWidth;
            if (overflow <= 0) { fill = barWidth; overflow = 0; } else { fill = barWidth; }
        } else {
            overflow = 0;
        }
        // Both background halves are drawn before the filled regions so the fill sits on top.
        drawTiles(g, World.getBarImage(), barX,            barY, 20);
        drawTiles(g, World.getBarImage(), barX + barWidth, barY, 20);
        drawFrame(g, Positions.getImage(this), 0, 0, fill,     barHeight, 0, barX,            barY, 20);
        drawFrame(g, Positions.getImage(this), 0, 0, overflow, barHeight, 0, barX + barWidth, barY, 20);
        isDrawn(this);
    }

    @Override
    public final void setTile(short name) {
        // Switches draw to the single tile tileId instead of the animation until resetTile clears
        // tileMode.
        tileMode = true;
        tileId   = name;
    }

    @Override
    public final void setStride(int[] charImages) {
        // Example: with 12 frames and frameIndex 11, the index becomes 12, which is past the last
        // index 11, so it wraps to 0 before the lookup.
        frameIndex = nextIndex(this) + 1;
        if (nextIndex(this) > charImages.length - 1) {
            frameIndex = 0;
        }
        cornerStyleInt = charImages[nextIndex(this)];
    }

    /**
     * anchors should have an entry for each cell, since attack reads anchors[i] for every cell
     * index; loopMode picks the attack kind.
     */
    public final void drawCells(GlyphRenderer[] newCells, int[] anchors, byte loopMode) {
        phase         = 3;
        cells         = newCells;
        cellAnchors   = anchors;
        attachedTiles = loopMode;
        frameIndex    = 0;
    }

    @Override public final int getSpriteHeight() { return 50; }

    @Override
    public final void resetTile() {
        tileMode = false;
    }

    @Override
    final boolean isSpecialType() {
        // Type 66 falls outside both the range and the two listed values.
        return Actors.getType(this) >= 58 && Actors.getType(this) <= 65
            || Actors.getType(this) == 67
            || Actors.getType(this) == 68;
    }

    @Override public final int getCenterX() { return Positions.getX(this); }

    @Override public final void resetPhase() { }

    @Override
    public final boolean checkLoop() {
        // True only while the sprite is inside the camera view, with 30 extra pixels allowed below
        // the bottom edge, and its state is nonzero.
        return Positions.getX(this) >= BaseCodec.getCameraX()
            && Positions.getX(this) <= BaseCodec.getCameraX() + World.getViewWidth()
            && Actors.getY(this) >= Numbers.getCameraY()
            && Actors.getY(this) <= Numbers.getCameraY() + BaseCodec.getViewHeight() + 30
            && World.getState(this) != 0;
    }

    /**
     * The 50 matches getSpriteHeight, so this is the top edge when Y is the bottom.
     */
    @Override public final int getTopY() { return Actors.getY(this) - 50; }

    @Override
    public final void update() {
        if (!BoardConfig.isActive(this)) {
            return;
        }
        // The probe divides by tileSize to index tiles but steps and snaps by a fixed 24.
        byte tileSize = BoardConfig.getTileSize();
        probeX     = Positions.getX(this);
        probeSteps = 0;
        // find the floor under the sprite, stepping down one row at a time
        probe: {
            // The search runs only when probeY is positive and the point is not blocked; an empty
            // tile there sets falling, while a filled tile resets the probe to the sprite's
            // position and clears falling.
            if (getProbeY(this) > 0 && !Numbers.isBlocked(getProbeX(this), getProbeY(this), 2)) {
                if (World.getTile(getProbeX(this) / tileSize, getProbeY(this) / tileSize) == 0) {
                    falling = true;
                } else if (World.getTile(getProbeX(this) / tileSize, getProbeY(this) / tileSize) != 0
                        && !Numbers.isBlocked(getProbeX(this), getProbeY(this), 2)) {
                    probeX  = Positions.getX(this);
                    probeY  = Actors.getY(this);
                    falling = false;
                }
                // At most 10 steps of 24 pixels, 240 in all, stopping early at the first blocked
                // point.
                do {
                    if (!isFalling(this) || getProbeSteps(this) >= 10) {
                        break probe;
                    }
                    probeSteps = getProbeSteps(this) + 1;
                    probeY     = getProbeY(this) + 24;
                } while (!Numbers.isBlocked(getProbeX(this), getProbeY(this), 2));
                // Snaps the probe down to a multiple of 24, for example 130 becomes 120.
                if (getProbeY(this) % 24 != 0) {
                    probeY = getProbeY(this) - getProbeY(this) % 24;
                }
            }
        }
        switch (World.getState(this)) {
            case 0:
            case 1:
                TileCache.setFrames(this, getBaseCodec(this));
                // Every fifth frame spawns effect 167 at a random X within 25 pixels of the sprite
                // and a Y between Y - 30 and Y - 10, as passed to TileCache.random.
                if (Numbers.getFrameCount() % 5 == 0) {
                    Numbers.spawnEffect(167,
                            TileCache.random(Positions.getX(this) - 25, Positions.getX(this) + 25),
                            TileCache.random(Actors.getY(this) - 50 + 20, Actors.getY(this) - 50 + 40), 1);
                }
                if (Positions.getX(this) == PositionHelper.getTargetX(this) && Actors.getY(this) == BaseCodec.getTargetY(this)) {
                    break;
                }
                // Each call closes a quarter of the gap: X 100 toward 140 becomes 110. Integer
                // division makes gaps of 3 or less give no move.
                super.posX = Positions.getX(this) + (PositionHelper.getTargetX(this) - Positions.getX(this)) / 4;
                super.posY = Actors.getY(this) + (BaseCodec.getTargetY(this) - Actors.getY(this)) / 4;
                break;
            // Same easing as states 0 and 1, but without the spawned effects.
            case 2:
                TileCache.setFrames(this, getBaseCodec(this));
                if (Positions.getX(this) == PositionHelper.getTargetX(this) && Actors.getY(this) == BaseCodec.getTargetY(this)) {
                    break;
                }
                super.posX = Positions.getX(this) + (PositionHelper.getTargetX(this) - Positions.getX(this)) / 4;
                super.posY = Actors.getY(this) + (BaseCodec.getTargetY(this) - Actors.getY(this)) / 4;
                break;
            case 3:
                Actors.runState(this);
                break;
            case 4:
                super.flashTimer = 0;
                isDead(this);
                break;
            case 5:
                super.flashTimer = 0;
                break;
            // Velocity grows by 1 each call, so the drop is 1, 2, 3 pixels per call; on reaching
            // the floor Y the sprite is clamped there, stopped, and set to phase 5.
            case 6:
                super.flashTimer = 0;
                velocityY  = Positions.getVelocityY(this) + 1;
                super.posY = Actors.getY(this) + Positions.getVelocityY(this);
                if (Actors.getY(this) >= Numbers.getFloorY(this)) {
                    super.posY = Numbers.getFloorY(this);
                    velocityY  = 0;
                    phase      = 5;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean isAlive() {
        return World.getState(this) != 0;
    }

    @Override public final void idle() { }

    @Override
    public final boolean isBusy() {
        // Busy while attacking or while a cooldown is still counting.
        return Numbers.isAttacking(this) || BaseCodec.getCooldown(this) > 0;
    }

    @Override
    public final void attack() {
        int dir = -1;
        // Kind 0 steps a quarter of the way toward cells[0] on both axes and, at frame 8, damages
        // every cell by its anchor amount with effect 102.
        if (getLabels(this) == 0) {
            if (nextIndex(this) == getOffset(this).length - 1) {
                phase = 2;
            }
            direction = Positions.getX(this) < BaseCodec.getEntityX(getCells(this)[0]) ? 1 : -1;
            TileCache.setFrames(this, getOffset(this));
            super.posX = Positions.getX(this) + (BaseCodec.getEntityX(getCells(this)[0]) - Positions.getX(this)) / 4;
            super.posY = Actors.getY(this) + (Actors.getEntityY(getCells(this)[0]) - Actors.getY(this)) / 4;
            x = Positions.getX(this);
            if (nextIndex(this) == 8) {
                for (int i = 0; i < getCells(this).length; i++) {
                    Actors.damage(getCells(this)[i], getAnchor(this)[i], 0, false, false);
                    Numbers.spawnEffect(102, BaseCodec.getEntityX(getCells(this)[i]), Actors.getEntityY(getCells(this)[i]), 1);
                }
            }
        }
        // Kind 1 stays in place and, at frame 8, spawns one projectile per cell 45 pixels ahead in
        // the facing direction and 25 pixels above, carrying that cell's anchor value.
        if (getLabels(this) == 1) {
            if (nextIndex(this) == getTileIndex(this).length - 1) {
                phase = 2;
            }
            direction = Positions.getX(this) < BaseCodec.getEntityX(getCells(this)[0]) ? 1 : -1;
            TileCache.setFrames(this, getTileIndex(this));
            if (nextIndex(this) == 8) {
                for (int i = 0; i < getCells(this).length; i++) {
                    int ownX = Positions.getX(this);
                    int offset = BoardConfig.getFacing(this) == 1 ? 45 : -45;
                    World.spawn(offset + ownX, Actors.getY(this) - 25, getAnchor(this)[i], 0, getCells(this)[i], 24);
                }
            }
        }
        // Kind 2 moves only horizontally toward cells[0]; facing starts at -1 and becomes 1 only
        // when the target is to the right, so equal X faces left as in the other kinds.
        if (getLabels(this) == 2) {
            if (nextIndex(this) == getColorPalettes(this).length - 1) {
                phase = 2;
            }
            int facing = dir;
            if (Positions.getX(this) < BaseCodec.getEntityX(getCells(this)[0])) {
                facing = 1;
            }
            direction = facing;
            TileCache.setFrames(this, getColorPalettes(this));
            super.posX = Positions.getX(this) + (BaseCodec.getEntityX(getCells(this)[0]) - Positions.getX(this)) / 4;
            x = Positions.getX(this);
            y = Actors.getY(this);
            // Kind 2 applies damage at frame 12, later than the frame 8 used by the other two
            // kinds.
            if (nextIndex(this) == 12) {
                for (int i = 0; i < getCells(this).length; i++) {
                    Actors.damage(getCells(this)[i], getAnchor(this)[i], 0, false, false);
                    Numbers.spawnEffect(102, BaseCodec.getEntityX(getCells(this)[i]), Actors.getEntityY(getCells(this)[i]), 1);
                }
            }
        }
    }

    @Override
    public final boolean canMove() {
        // Movement is allowed only in states 0 and 1, the states that ease toward the target with
        // effects.
        return World.getState(this) == 0 || World.getState(this) == 1;
    }

    @Override public final void onHit() { }

    @Override
    public final void knockBack() {
        width     = 0;
        width     = 0;
        phase     = 1;
        velocityY = -3;
        velocityX = -BoardConfig.getFacing(this);
        chaseMode = 0;
    }

    @Override
    public final void advanceFrame() {
        // Leaving state 5 returns to phase 2 with all motion and chasing cleared.
        if (World.getState(this) == 5) {
            phase     = 2;
            chaseMode = 0;
            velocityX = 0;
            velocityY = 0;
        }
    }

    @Override
    public final void updateFrame() {
        // Holds frameStep at 0 for as long as the attack counter is nonzero.
        if (PositionHelper.getAttackCounter(this) != 0) {
            frameStep = 0;
        }
    }

    /**
     * Nothing is released here; the static bodyCells and barTile outlive every instance.
     */
    @Override public final void finishFrame() { }

    @Override public final void dispose() { }
}
