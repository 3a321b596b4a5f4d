/*
 * Shows a list five entries to a page, taken from the counted list Clock2.cachedMap() while
 * hasCounts() holds and from the plain entries vector otherwise. update() turns pointer taps,
 * drags and keypad flags into calls on static wrappers (pressArrow, switchPage, moveSelection,
 * selectSlot), which forward to private methods. Those methods keep page, pageTotal, the in-page
 * cursor Duration and the scroll values, and fillPage() copies the current page's ids into
 * pageIds. Most static accessors return a field only while a check on another class passes, else a
 * default. paint() hands drawing to view, and advanceCursor() steps SyncManager and picks the
 * bitmap each frame.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import support.Dispatcher;

import app.data.Limits;
import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.task.FieldIndexes.IndexLimit;

import app.ui.form.CountGate;
import app.ui.form.CountLimit;
import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

import ui.MenuScreen;
import ui.Screen;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class PagedList extends BaseCodec {

	/**
	 * Read only through getCachedIndices(), which casts its argument to PagedList.
	 */
	private int[] cachedIndices;

	/**
	 * Set in advanceCursor(): to the cursor index minus one on some frames, to 0 on others.
	 */
	private int ImageCacheRefresher;

	/**
	 * Cursor index inside the current page, 0 to 4, read through readDuration(); changing it
	 * through advanceCursor() also zeroes LayoutNode and SyncManager.
	 */
	private int Duration = 0;

	/**
	 * Written only by cols(), which applyCols() calls.
	 */
	private int Cell;

	/**
	 * Pointer y where the current drag started, or 0 while no drag is held; update() measures each
	 * drag step from it.
	 */
	private int ConfigLoader = 0;

	private int ResourceWatchdog;

	/**
	 * Read through getFont() only.
	 */
	private int BitmapFont;

	private static PagedList label2;

	/**
	 * Shared instance made by getInstance().
	 */
	private static PagedList instance;

	public static Callback enabled2;

	public static Sprite label3;

	private int HostProbe;

	private static Image[] offsets;

	private int BackgroundWorker;

	private static boolean counts;

	private static Image buttonImage;

	private static int MenuScreen;

	private static Image cornerImage;

	private static Image active;

	private static int CountFormatter;

	private static Callback collisionMap;

	private static Image imageM2;

	private static Image initialized;

	private static Image cachedImageB;

	private static Image animFrame;

	private static int SyncManager;

	private static Image cachedImageC;

	private static Image bannerOffsets;

	private static Image lowerImage;

	private static Image cursorVisible;

	private static Image animImage;

	private static int LayoutNode;

	/**
	 * Holds five values centred on zero.
	 */
	private static int[] collisionFlags = new int[] { -2, -1, 0, 1, 2 };

	private static int[] labels = new int[0];

	private static int[][] codeLong;

	private static int maxLength;

	private static int QueueWorker;

	private static int[][] flags;

	private static int bannerImage;

	private static int frameIndex;

	/**
	 * Indexed by frameIndex in advanceCursor() to choose the bitmap.
	 */
	private static int[] codeInt = new int[0];

	private static int cursorImage;

	/**
	 * Written by SettingsStore(int), reached through setSettings().
	 */
	private static int SettingsStore;

	private static Image intL2;

	/**
	 * Returned by currentPhase() while CountGate.count() is negative.
	 */
	private static int initPhase;

	/**
	 * Pointer movement of the last drag step, anchor y minus current y; update() adds it to
	 * LayoutNode.
	 */
	private int DurationRecord = 0;

	private static int count;

	private static Sprite label4;

	private static Cursor dirty;

	private static Callback extraCallback;

	private static Image overlayImage;

	/**
	 * Passed through getCodeTable() to Dispatcher.transform() to build the message prefix in
	 * advanceCursor()'s error report.
	 */
	private static final short[] codeTable = new short[] { 770, 863, 844, 841,
			844, 863, 770, 796, 794, 771, 861, 835, 842, 1799, 1882, 1865,
			1868, 1865, 1882, 1799, 1819, 1798, 1880, 1862, 1871, 2923, 2870,
			2853, 2848, 2853, 2870, 2923, 2934, 2935, 2922, 2868, 2858, 2851,
			530, 591, 604, 601, 604, 591, 530, 525, 531, 589, 595, 602, 1645,
			1584, 1571, 1574, 1571, 1584, 1645, 1651, 1644, 1586, 1580, 1573,
			1476, 1433, 1418, 1423, 1418, 1433, 1476, 1497, 1477, 1435, 1413,
			1420, 2985, 3060, 3047, 3042, 3047, 3060, 2985, 2999, 2993, 2984,
			3062, 3048, 3041, 3238, 3323, 3304, 3309, 3304, 3323, 3238, 3261,
			3239, 3321, 3303, 3310, 1590, 1643, 1656, 1661, 1656, 1643, 1590,
			1580, 1591, 1641, 1655, 1662, 3161, 3076, 3095, 3090, 3095, 3076,
			3161, 3136, 3160, 3078, 3096, 3089, 3240, 3317, 3302, 3299, 3302,
			3317, 3240, 3174, 3128, 3110, 3119, 443, 486, 501, 496, 501, 486,
			443, 421, 416, 442, 484, 506, 499, 1211, 1254, 1269, 1264, 1269,
			1254, 1211, 1189, 1185, 1210, 1252, 1274, 1267, 2666, 2615, 2596,
			2593, 2596, 2615, 2666, 2676, 2675, 2667, 2613, 2603, 2594, 2875,
			2918, 2933, 2928, 2933, 2918, 2875, 2853, 2860, 2874, 2916, 2938,
			2931, 2219, 2294, 2277, 2272, 2277, 2294, 2219, 2229, 2237, 2218,
			2292, 2282, 2275, 2152, 2101, 2086, 2083, 2086, 2101, 2152, 2165,
			2167, 2153, 2103, 2089, 2080, 527, 594, 577, 580, 577, 594, 527,
			530, 529, 526, 592, 590, 583, 1856, 1821, 1806, 1803, 1806, 1821,
			1856, 1885, 1885, 1857, 1823, 1793, 1800, 1163, 1162, 1227, 1168,
			1229, 1244, 1236, 1235, 1225, 1168, 1231, 1244, 1241, 1244, 1262,
			1246, 1231, 1168, 1235, 1224, 1233, 1233, 1159, 1181, 1362, 1290,
			1295, 1307, 1362, 1293, 1310, 1307, 1310, 1324, 1308, 1293, 1362,
			1297, 1290, 1299, 1299, 1349, 1375 };

    /**
     * Set by action 0 to the opposite of hasCounts().
     */
    private static boolean countsHidden;

    private static int mode;

    /**
     * Offset changed by scroll() in steps of 12 and kept between 0 and Limits.maxOffset() of the
     * current entry.
     */
    private static int scrollOffset;

    /**
     * Reset to 0 by action 0; advanceCursor(int) uses a local of the same name instead.
     */
    private static int cursor;

    /**
     * Current page, starting at 1.
     */
    private int page;

    /**
     * Number of pages: the list size divided by 5, plus one when a remainder is left.
     */
    private int pageTotal;

    /**
     * Written by applyCursor(), reached through setCursor().
     */
    private static int cursorPos;
    private static int frameState;
    private static Image closing;
    private static int frameValue;
    private static int settingsValue;
    private static int frameImage;
    private static int FrameCounter;
    /**
     * Zeroed when a tab tap moves the cursor.
     */
    private static int SelectionTimer;
    private static int pitch;
    private static int frameSlot;
    private static int rowCount;

    /**
     * Creates the instance only when cachedInstance() yields null. While Dispatcher.state() is
     * negative both reads yield null, so each such call stores a new PagedList and returns null.
     */
    public static PagedList getInstance() {
        if (cachedInstance() == null) {
            instance = new PagedList();
        }
        return cachedInstance();
    }

    /**
     * 0 resets to the first page, 1 submits the current node, 2 selects the current entry.
     */
    private void handleAction(int action) {
        // Both extras are 1, so pageTotal rounds up: 12 entries give 12 / 5 = 2, remainder 2, so 3
        // pages; 10 entries give 2 pages; an empty list gives 0 pages while page is still 1.
        int countedExtra = 1;
        int plainExtra = 1;
        if (action == 0) {
            boolean hidden;
            if (!hasCounts()) {
                hidden = true;
            } else {
                hidden = false;
            }
            countsHidden = hidden;
            // Action 0 goes back to page 1 with the cursor on the first slot, recounts pages for
            // the list now in use, then refills pageIds.
            page = 1;
            Duration = 0;
            if (hasCounts()) {
                int pages = Arithmetic.size(Clock2.cachedMap()) / 5;
                int extra;
                if (Arithmetic.size(Clock2.cachedMap()) % 5 > 0) {
                    extra = plainExtra;
                } else {
                    extra = 0;
                }
                pageTotal = pages + extra;
            } else {
                int pages = Arithmetic.size(beanCache()) / 5;
                int extra;
                if (Arithmetic.size(beanCache()) % 5 > 0) {
                    extra = countedExtra;
                } else {
                    extra = 0;
                }
                pageTotal = pages + extra;
            }
            refreshPage(this);
            cursor = 0;
        } else if (action == 1) {
            // Submits only when the cursor lies on a real entry; past the end of the list nothing
            // is sent.
            if (layoutNode(this) != null) {
                Clock2.submit(Clock2.target(), 1, Strings.idOf(layoutNode(this)));
            }
        } else if (action == 2) {
            Clock2.select(Strings.currentSelection());
        }
        // Runs for every action, including values other than 0, 1 and 2.
        Clock2.notifyChanged();
    }

    /**
     * 0 goes one page back, anything else one page forward.
     */
    private void turnPage(int direction) {
        // pageTotal is recomputed first, so the bounds below follow the list size as it is now,
        // not as it was at the last reset.
        int plainExtra = 0;
        int countedExtra = 0;
        int minPage = 1;
        if (hasCounts()) {
            int pages = Arithmetic.size(Clock2.cachedMap()) / 5;
            if (Arithmetic.size(Clock2.cachedMap()) % 5 > 0) {
                countedExtra = 1;
            }
            pageTotal = countedExtra + pages;
        } else {
            int pages = Arithmetic.size(beanCache()) / 5;
            int extra = plainExtra;
            if (Arithmetic.size(beanCache()) % 5 > 0) {
                extra = 1;
            }
            pageTotal = extra + pages;
        }
        int current = pageOf(this);
        int target;
        // Back stops at page 1 and forward at the last page; between them one step is taken, so
        // page 2 of 3 goes forward to 3.
        if (direction == 0) {
            if (pageOf(this) == 1) {
                return;
            }
            target = current - 1;
            if (target <= 0) {
                target = minPage;
            }
        } else {
            if (pageOf(this) == pageCount(this)) {
                return;
            }
            current++;
            target = current;
            if (current > pageCount(this)) {
                target = pageCount(this);
            }
        }
        // Refills the page only when it actually changed, so a clamped step does nothing.
        if (target != pageOf(this)) {
            page = target;
            refreshPage(this);
        }
    }

    /**
     * Copies the ids of the current page's five entries into the page cache.
     */
    private void fillPage() {
        // Reads the same list that handleAction() and turnPage() counted, so slot ids match the
        // page count.
        Vector map = beanCache();
        if (hasCounts()) {
            map = Clock2.cachedMap();
        }
        // Page 3 covers list indices 10 to 14, written into slots 0 to 4 of pageIds.
        int start = (pageOf(this) - 1) * 5;
        for (int index = start; index < start + 5; index++) {
            if (index >= Arithmetic.size(map)) {
                // 已经超出了最大数据量的范围了
                pageCache()[index - start] = -1;
            } else {
                Item entry = (Item) Arithmetic.entryAt(map,
                        index);
                // A null entry leaves that slot holding the id it had from an earlier page.
                if (entry != null) {
                    pageCache()[index - start] = Strings.idOf(entry);
                }
            }
        }
        Clock2.notifyChanged();
    }

    /**
     * Each step moves 12 units: from offset 24, one step back gives 12 and three steps back give
     * -12, clamped to 0.
     */
    private void scroll(int steps) {
        int offset = baseOffset() + steps * 12;
        scrollOffset = offset;
        if (offset < 0) {
            scrollOffset = 0;
        }
        // baseOffset() now reads the offset just written, so the upper bound is checked against
        // the new value.
        if (baseOffset()
                > Numbers.intValue(Limits.maxOffset(layoutNode(this)))) {
            scrollOffset = Numbers.intValue(Limits.maxOffset(layoutNode(this)));
        }
    }

    // Steps the cursor forward (direction 0) or back, rolling over into the next or previous position.
    private void advanceCursor(final int direction) {
        // This local shadows the static field cursor.
        int cursor = readDuration(this);
        int newPosition = pageOf(this);

        int rawNext = direction == 0
                ? cursor + 1
                : cursor - 1;

        int newCursor;

        // Stepping past the last index rolls into the next position only while position is below
        // the page count; otherwise the cursor stays clamped on the last index. With 4 indices,
        // cursor 3, position 2 and 5 pages, a forward step gives position 3, cursor 0.
        if (rawNext >= pageCache().length) {
            if (pageOf(this) < pageCount(this)) {
                newPosition++;
                newCursor = 0;
            } else {
                newCursor = pageCache().length - 1;
            }
        } else {
            newCursor = rawNext;
        }

        // Stepping back from slot 0 goes to the last slot of the page before: slot 0 on page 2
        // becomes slot 4 on page 1. On page 1 the cursor stays at 0.
        if (newCursor < 0) {
            if (pageOf(this) > 1) {
                newPosition--;
                newCursor = pageCache().length - 1;
            } else {
                newCursor = 0;
            }
        }

        // A moved cursor restarts LayoutNode and SyncManager from 0.
        if (newCursor != readDuration(this)) {
            Duration = newCursor;
            LayoutNode = 0;
            SyncManager = 0;
        }

        // The page is written and refreshed only when a rollover actually changed the position.
        if (newPosition != pageOf(this)) {
            page = newPosition;
            refreshPage(this);
        }
    }

    /**
     * Returns initPhase only while CountGate.count() is negative, else 0.
     */
    public static int currentPhase() {
        final int raw = CountGate.count();
        return raw < 0 ? initPhase : 0;
    }

    public static int[] getLabels() {
        final int raw = Arithmetic.sign();
        return raw > 0 ? labels : null;
    }


    public static int[] getCodeInt() {
        final int raw = Clock2.ticks();
        return raw > 0 ? codeInt : null;
    }

    /**
     * bannerSprite must be a PagedList once the check passes.
     */
    public static int[] getCachedIndices(final Object bannerSprite) {
        final int raw = Numbers.measure();
        return raw > 0 ? ((PagedList) bannerSprite).cachedIndices : null;
    }

    /**
     * Returns the last drag step; update() reads it right after writing it.
     */
    public static int getDurationRecord(final Object bannerSprite) {
        final int raw = Bounds2.offset();
        return raw >= 0 ? ((PagedList) bannerSprite).DurationRecord : 0;
    }

    public static Image getClosing() {
        final int raw = Numbers.measure();
        return raw >= 0 ? closing : null;
    }

    /**
     * Reads 0 unless Clock2.ticks() is positive.
     */
    public static int getWatchdog(final Object maze) {
        final int raw = Clock2.ticks();
        return raw > 0 ? ((PagedList) maze).ResourceWatchdog : 0;
    }

    public static int getCursorImage() {
        final int raw = Numbers.measure();
        return raw > 0 ? cursorImage : 0;
    }

    public static Image getBannerOffsets() {
        final int raw = Numbers.measure();
        return raw >= 0 ? bannerOffsets : null;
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


    // Each accessor reads its value only while its guard check passes, else it returns a default.
    public static boolean hasCounts(){if((CountGate.count()<0)){return counts;}return false;}
    public static short[] getCodeTable(){if((Arithmetic.sign() >= 0)){return codeTable;}return null;}
    /**
     * The argument must be a PagedList. Once the guard passes, any other type throws
     * ClassCastException and null throws NullPointerException.
     */
    public static int getFont(Object c){if((Numbers.size()>=0)){return ((PagedList)c).BitmapFont;}return 0;}
    public static int getWidth(Object img){int r=0;if(!(Numbers.size()<=0)){r=((Image)img).getWidth();}return r;}
    public static Image getLowerImage(){if((Levels.level()<0)){return lowerImage;}return null;}
    public static Image getCachedImageB(){if(Numbers.size()>0){return cachedImageB;}return null;}
    public static Image getCursorVisible(){if(!(CountGate.count()>0)){return cursorVisible;}return null;}
    public static Image getCornerImage(){if(!(Numbers.size()<=0)){return cornerImage;}return null;}
    public static Image getAnimFrame(){if(!(Numbers.size()<0)){return animFrame;}return null;}
    /**
     * The drag anchor; 0 means no drag is held.
     */
    public static int getConfig(Object o){if(!(Bounds2.index()<0)){return ((PagedList)o).ConfigLoader;}return 0;}
    public static int getRefresher(Object n){if(!(Bounds2.index()<0)){return ((PagedList)n).ImageCacheRefresher;}return 0;}
    public static Cursor getDirtyCursor(){if(!(Levels.level()>0)){return dirty;}return null;}
    public static Image getInitialized(){if(!(Dispatcher.state() <=0)){return initialized;}return null;}
    public static Sprite getLabel(){if(!(Dispatcher.state() <0)){return label4;}return null;}
    public static Image[] getOffsets(){if(!(Bounds2.index()<0)){return offsets;}return null;}

    /**
     * Nothing runs while Clock2 is paused. Pointer input is skipped while the screen is hidden,
     * the dispatcher state is active or the current screen is blocked, but keypad input below is
     * handled in all of those cases.
     */
    @Override
    public final void update() {
        if (!Clock2.isPaused()) {
            int n;
            if (!Painter.isVisible() || Arithmetic.isActive(Dispatcher.currentState()) || Dispatcher.isBlocked(Clock2.currentScreen())) {
            } else {
                // No pointer: clear every pressed state
                if (!Strings.isActive()) {
                    frameIndexTable()[0] = 0;
                    frameIndexTable()[1] = 0;
                    frameIndexTable()[2] = 0;
                    frameCursor(this)[0] = 0;
                    frameCursor(this)[1] = 0;
                } else {
                    // Tabs
                    n = 0;
                    while (n < 5) {
                        // Tapping one of the five 30 by 30 tab areas moves the cursor straight to
                        // that slot; unlike advanceCursor() it leaves LayoutNode and SyncManager
                        // unchanged.
                        if (Arithmetic.pointerIn(tabPositions()[n][0], tabPositions()[n][1], 30, 30) && Strings.isActive() && Strings.isReleased() && n != readDuration(this)) {
                            this.Duration = n;
                            this.SelectionTimer = 0;
                        }
                        ++n;
                    }
                    // Arrow buttons
                    if (Arithmetic.pointerIn(arrowPositions()[0][0] - 5, arrowPositions()[0][1] - 5, 20, 20)) {
                        if (Dispatcher.isPressed()) {
                            frameCursor(this)[0] = 1;
                        }
                        if (Strings.isActive() && Strings.isReleased()) {
                            pressArrow(this, 0);
                            frameCursor(this)[0] = 0;
                        }
                    }
                    if (Arithmetic.pointerIn(arrowPositions()[2][0] - 5, arrowPositions()[2][1] - 5, 20, 20)) {
                        if (Dispatcher.isPressed()) {
                            frameCursor(this)[1] = 1;
                        }
                        if (Strings.isActive() && Strings.isReleased()) {
                            pressArrow(this, 1);
                            frameCursor(this)[1] = 0;
                        }
                    }
                    // Slots
                    n = 0;
                    // Button n runs action n, so the three buttons reset, submit and select.
                    while (n < slotPositions().length) {
                        if (Arithmetic.pointerIn(slotPositions()[n] - 5, slotRowY() - 5, 20, 20)) {
                            if (Dispatcher.isPressed()) {
                                frameIndexTable()[n] = 1;
                            }
                            if (Strings.isActive() && Strings.isReleased()) {
                                selectSlot(this, n);
                                frameIndexTable()[n] = 0;
                            }
                        }
                        ++n;
                    }
                }
                // Dragging inside the panel scrolls it, clamped to the content size
                if (Arithmetic.pointerIn(panelLeft(), 0, panelWidth(), headerHeight() + listHeight())) {
                    // The first held frame only anchors at the pointer y. Later frames add anchor
                    // minus pointer to LayoutNode and re-anchor, so a move from 100 to 90 scrolls
                    // by 10. The result is then kept between 0 and the maximum scroll for the list
                    // size.
                    if (IndexLimit.isHeld()) {
                        if (getConfig(this) == 0) {
                            this.ConfigLoader = CountLimit.pointerY();
                        }
                        this.DurationRecord = getConfig(this) - CountLimit.pointerY();
                        if (getDurationRecord(this) != 0) {
                            this.LayoutNode = this.applyTo() + getDurationRecord(this);
                            this.ConfigLoader = CountLimit.pointerY();
                        }
                        if (this.applyTo() < 0) {
                            this.LayoutNode = 0;
                        }
                        if (this.applyTo() > IndexLimit.maxScroll(CountLimit.countOf(currentEntries(this)))) {
                            this.LayoutNode = IndexLimit.maxScroll(CountLimit.countOf(currentEntries(this)));
                        }
                    } else {
                        // Letting go clears the anchor so the next drag starts fresh.
                        this.ConfigLoader = 0;
                        this.ConfigLoader = 0;
                    }
                }
            }
            // Keypad navigation
            if (Arithmetic.keys()[8]) {
                Arithmetic.keys()[8] = false;
                moveSelection(this, 1);
            }
            if (Arithmetic.keys()[2]) {
                Arithmetic.keys()[2] = false;
                moveSelection(this, -1);
            }
            if (Arithmetic.keys()[4]) {
                Arithmetic.keys()[4] = false;
                switchPage(this, 1);
            }
            if (Arithmetic.keys()[6]) {
                Arithmetic.keys()[6] = false;
                switchPage(this, 0);
            }
            if (Arithmetic.keys()[12]) {
                Arithmetic.keys()[12] = false;
                selectSlot(this, 0);
            }
            if (Arithmetic.keys()[5]) {
                Arithmetic.keys()[5] = false;
                selectSlot(this, 1);
            }
            // Key 13's flag is not cleared here, so action 2 runs on every update while it stays
            // set.
            if (Arithmetic.keys()[13]) {
                selectSlot(this, 2);
            }
            // Runs after both pointer and key input on every unpaused update.
            Dispatcher.flush();
        }
    }

    @Override
    public final void leave() {
        // Makes advanceCursor() take its bitmap from Clock2.base() from now on.
        ScreenState.Invalidated = true;
        super.leave();
    }

    public static int readHostProbe(Object obj) {
        return (Dispatcher.state() >= 0 ? ((PagedList) obj).HostProbe : 0);
    }

    public static int getFrameSlot() {
        return (Bounds2.level() >= 0 ? frameSlot : 0);
    }

    public static int getMaxLength() {
        return (PositionHelper.status() > 0 ? maxLength : 0);
    }

    /**
     * Returns the in-page cursor while Clock2.phase() is not negative, else 0.
     */
    public static int readDuration(Object obj) {
        return (Clock2.phase() >= 0 ? ((PagedList) obj).Duration : 0);
    }

    public static Image getIntL2() {
        return (Clock2.phase() > 0 ? intL2 : null);
    }

    public static int getCountFormatter() {
        return (Painter.stage() < 0 ? CountFormatter : 0);
    }

    /**
     * The trailing arguments go to Graphics.drawRegion in its order: source x, source y, width,
     * height, transform, destination x, destination y, anchor. Nothing is drawn unless
     * Bounds2.level() is positive.
     */
    public static void drawLayout(Object obj, Object image, int imageW, int imageH, int stride, int frameX, int frameY, int mode, int frameW, int frameH) {
        if (Bounds2.level() > 0) {
            ((Graphics) obj).drawRegion((Image) image, imageW, imageH, stride, frameX, frameY, mode, frameW, frameH);
        }
    }

    public static int getRowCount() {
        return (Clock2.phase() > 0 ? rowCount : 0);
    }

    public static int getCount() {
        return (Numbers.flag() >= 0 ? count : 0);
    }

    public static Image getActive() {
        return (Clock2.phase() > 0 ? active : null);
    }

    public static int readBackgroundWorker(Object obj) {
        return (Arithmetic.sign() > 0 ? ((PagedList) obj).BackgroundWorker : 0);
    }

    /**
     * Returns null while Dispatcher.state() is negative, even after an instance exists.
     */
    public static PagedList cachedInstance() {
        return (Dispatcher.state() >= 0 ? instance : null);
    }

    public static int[][] getFlags() {
        return (Dispatcher.state() >= 0 ? flags : null);
    }

    public static int getPitch() {
        return (CountGate.gate() < 0 ? pitch : 0);
    }

    public static int readCell(Object obj) {
        return (CountGate.gate() <= 0 ? ((PagedList) obj).Cell : 0);
    }

    public static Image getCachedImageC() {
        return (Painter.stage() < 0 ? cachedImageC : null);
    }


    // ── The list's data, its layout and view, and the calls of update() ──────────────────────
    /** The entries of the plain list; the counted list is Clock2.cachedMap(). */
    private static final Vector entries = new Vector();

    /** The ids of the current page's five entries, -1 past the end. */
    private static final int[] pageIds = {-1, -1, -1, -1, -1};

    /** The layout of the panel, its images and fonts, computed from the screen size. */
    private final MenuScreen layout = new MenuScreen();

    /** Draws the list. */
    private final ItemScreen view = new ItemScreen();

    /**
     * All drawing is done by view.
     */
    @Override
    public final void paint(Graphics canvas) {
        view.paint(canvas);
    }

    /**
     * Returns null while Numbers.size() is not positive; fillPage() and turnPage() use the result
     * without a null check.
     */
    public static Vector beanCache() {
        return (Numbers.size() > 0 ? entries : null);
    }

    /**
     * Returns null while Numbers.size() is not positive; callers index the result directly.
     */
    public static int[] pageCache() {
        return (Numbers.size() > 0 ? pageIds : null);
    }

    /**
     * 1-based page of the given PagedList.
     */
    public static int pageOf(Object obj) {
        return (Clock2.phase() >= 0 ? ((PagedList) obj).page : 0);
    }

    public static int pageCount(Object obj) {
        return (Clock2.phase() >= 0 ? ((PagedList) obj).pageTotal : 0);
    }

    public static int baseOffset() {
        return (Clock2.phase() >= 0 ? scrollOffset : 0);
    }

    /**
     * Drag scroll position, kept between 0 and the maximum scroll by update().
     */
    public final int applyTo() {
        return LayoutNode;
    }

    /** The list in use: the counted one while hasCounts(), else the plain one. */
    public static Vector currentEntries(Object obj) {
        return (hasCounts() ? Clock2.cachedMap() : beanCache());
    }

    /** The entry under the cursor on the current page, or null where the page has none. */
    public static Item layoutNode(Object obj) {
        // Page 2 with the cursor on slot 3 gives list index 8.
        int index = (pageOf(obj) - 1) * 5 + readDuration(obj);
        if (index < 0 || index >= Arithmetic.size(currentEntries(obj))) {
            return null;
        }
        return (Item) Arithmetic.entryAt(currentEntries(obj), index);
    }

    public static void refreshPage(Object obj) {
        ((PagedList) obj).fillPage();
    }

    /** Keys 2 and 8: scrolls by one step up or down. */
    public static void moveSelection(Object obj, int steps) {
        ((PagedList) obj).scroll(steps);
    }

    /** Keys 4 and 6: 1 steps the cursor back, 0 forward, rolling over between pages. */
    public static void switchPage(Object obj, int direction) {
        ((PagedList) obj).advanceCursor(direction);
    }

    /** The two arrows: 0 turns a page back, 1 forward. */
    public static void pressArrow(Object obj, int direction) {
        ((PagedList) obj).turnPage(direction);
    }

    /** The three buttons and keys 12, 5 and 13: actions 0, 1 and 2. */
    public static void selectSlot(Object obj, int action) {
        ((PagedList) obj).handleAction(action);
    }

    /** The five entry places. */
    public static int[][] tabPositions() {
        // Index n holds the x and y of tab n.
        return ui.MenuScreen.buttonPositions;
    }

    /** The two arrows are the first and last of the three markers. */
    public static int[][] arrowPositions() {
        return ui.MenuScreen.markerPositions;
    }

    /** The x of the three buttons, on the row slotRowY(). */
    public static int[] slotPositions() {
        return ui.MenuScreen.slotX;
    }

    public static int slotRowY() {
        return Screen.bottomY;
    }

    /** 1 while a button is held, so that it is drawn one pixel lower. */
    public static int[] frameIndexTable() {
        return ui.MenuScreen.slotValues;
    }

    /** 1 while an arrow is held. */
    public static int[] frameCursor(Object obj) {
        // Ignores obj and returns the array shared with Screen.
        return Screen.gridCursor;
    }

    /**
     * Left edge of the area where dragging scrolls.
     */
    public static int panelLeft() {
        return getColumnCount();
    }

    public static int headerHeight() {
        return isActive2();
    }

    public static int listHeight() {
        return screenHeight;
    }

    @Override
    public final void advanceCursor() {
        // The whole body is wrapped, so any exception here, including a bad index into
        // getCodeInt(), ends in the log call below rather than leaving the method.
        try {
            // From 80 up, SyncManager is left unchanged; below that it grows by 4 each step,
            // capped at 80 (78 gives 82, stored as 80).
            if (getSyncManager() < 80) {
                SyncManager = getSyncManager() + 4;
                if (SyncManager > 80)
                    SyncManager = 80;
            }

            // Looks up the frame for the current frameIndex among frameSize()'s sources; after
            // leave() it is looked up in Clock2.base() instead.
            bitmap = FrameSource.find(frameSize(), getCodeInt()[frameIndex(this)]);

            if (ScreenState.Invalidated)
                bitmap = FrameSource.find(Clock2.base(), getCodeInt()[frameIndex(this)]);

            Clock2.mark(Clock2.tag());

            // Numbers.next() is called up to twice. If the first value mod 10 is below 6 and the
            // second is even, ImageCacheRefresher becomes cursor minus one. If the first is 6 or
            // more, it becomes 0. Otherwise it keeps its value.
            if (Numbers.next() % 10 < 6) {
                if (Numbers.next() % 2 == 0)
                    ImageCacheRefresher = readDuration(this) - 1;
            } else {
                ImageCacheRefresher = 0;
            }

            // A pending fault is logged and marked, then the thrown exception carries control to
            // the catch below.
            if ((pendingFault(this) != null)) {
                Numbers.logError(pendingFault(this));
                Clock2.mark(pendingFault(this));
                throw new ArithmeticException();
            }
        } catch (Exception e) {
            // The message prefix is built by Dispatcher.transform() from getCodeTable() with the
            // arguments 262, 19 and 1407, then the exception's text is appended.
            Dispatcher.logError(Strings.errorPrefix(), Strings.wrap(Numbers.append(new StringBuilder(Dispatcher.transform(getCodeTable(),
                262, 19, 1025 + 382)), Numbers.errorText(e))));
        }
    }


	/**
	 * Frame chosen by advanceCursor() and read through getBitmap().
	 */
	private FrameSource bitmap;

    /**
     * Sets the static cursorPos only while Numbers.measure() is not negative.
     */
    public static void setCursor(final Object sprite, final int position) {
        final int raw = Numbers.measure();
        if (raw >= 0) {
            ((PagedList) sprite).applyCursor(position);
        }
    }

    /**
     * The argument must be a FrameSource.
     */
    public static int[] getFrameLabels(final Object server) {
        final int raw = Clock2.ticks();
        return raw > 0 ? ((FrameSource) server).labels : null;
    }

    /**
     * The argument must be a String resource name; without a positive Numbers.measure() nothing is
     * loaded.
     */
    public static Image loadImage(final Object resource) {
        final int raw = Numbers.measure();
        return raw > 0 ? ImageLoader.loadImage((String) resource) : null;
    }
    /**
     * This casts to FrameSource, not PagedList, so callers pass a different object here than to
     * getFont.
     */
    public static int getActive(Object f){if((Numbers.size()>=0)){return ((FrameSource)f).active;}return 0;}
    /**
     * Stays 0 without measuring the image unless the count is negative.
     */
    public static int getCols(Object bm){int r=0;if((CountGate.count()<0)){r=PositionHelper.measure((Image)bm);}return r;}
    /**
     * Returns null while Dispatcher.state() is negative.
     */
    public static FrameSource getBitmap(Object b){if(!(Dispatcher.state() <0)){return ((PagedList)b).bitmap;}return null;}
    /**
     * Writes only while PositionHelper.offset() is positive.
     */
    public static void setSettings(Object s,int i){if(!(PositionHelper.offset() <=0)){((PagedList)s).SettingsStore(i);}}
    /**
     * Resets frameIndex only while Levels.level() is negative.
     */
    public static void resetFrame(Object from){if(!(Levels.level()>=0)){((PagedList)from).FieldIndexes();}}

    public static long readStamp(Object obj) {
        // Casts obj to FrameSource, not PagedList, and passes only while Painter.stage() is
        // negative; any other stage returns 0L.
        return (Painter.stage() < 0 ? ((FrameSource) obj).label2 : 0L);
    }

    /**
     * Writes Cell only while Bounds2.level() is positive.
     */
    public static void applyCols(Object obj, int i) {
        if (Bounds2.level() > 0) {
            ((PagedList) obj).cols(i);
        }
    }

    /**
     * Casts obj to Image, not PagedList.
     */
    public static int readLayout(Object obj) {
        return (Dispatcher.state() >= 0 ? PositionHelper.measure((Image) obj) : 0);
    }

    /**
     * Writes the static frameIndex, shared by every instance, while Painter.stage() is not
     * positive.
     */
    public static void setFieldIndexes(Object obj, int i) {
        if (Painter.stage() <= 0) {
            ((PagedList) obj).FieldIndexes(i);
        }
    }

    // ── What advanceCursor() and the setters above call ──────────────────────────────────────
    /** The fault that advanceCursor() reports; nothing sets one. */
    private Exception fault;

    /** The effect sources of the list; advanceCursor() takes its bitmap from them. */
    public static Callback frameSize() {
        return (Numbers.size() > 0 ? enabled2 : null);
    }

    /**
     * Ignores obj and reads the static frameIndex.
     */
    public static int frameIndex(Object obj) {
        return (Clock2.phase() >= 0 ? frameIndex : 0);
    }

    /**
     * Returns null while Dispatcher.state() is negative, so advanceCursor() then skips its fault
     * branch.
     */
    public static Exception pendingFault(Object obj) {
        return (Dispatcher.state() >= 0 ? ((PagedList) obj).fault : null);
    }

    /**
     * Writes a static field, so every instance shares the value.
     */
    final void applyCursor(int position) {
        cursorPos = position;
    }

    /**
     * Instance method that writes the static field of the same name.
     */
    final void SettingsStore(int value) {
        SettingsStore = value;
    }

    /**
     * Backs applyCols(), storing into Cell.
     */
    final void cols(int value) {
        Cell = value;
    }

    /** Sets the frame index; the form without an argument resets it to 0. */
    final void FieldIndexes(int index) {
        frameIndex = index;
    }

    final void FieldIndexes() {
        frameIndex = 0;
    }
}
