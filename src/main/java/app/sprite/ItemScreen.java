/*
 * Draws one frame of a paged item screen. It paints the panel background and title, three tabs,
 * then, when the list has an entry under its cursor, that entry's slot animation, label, meter bar
 * and kind image, and finally the page arrows and the page's slots. paint reads all layout values
 * and images through the static accessors below. Those forward to the PagedList singleton,
 * MenuScreen and Screen, or read this screen's own bar and lift fields. Any exception while
 * painting is caught and logged, and the rest of that frame is not drawn.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import support.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

import ui.MenuScreen;
import ui.Screen;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Keeps the per-instance bar width, meter and lift values; all list state is read from the
 * PagedList singleton on every paint.
 */
public final class ItemScreen extends BaseCodec {

    private static int frameImage;

    /**
     * Width of the filled bar under the title, read through titleBarWidth, which gives 0 while
     * Numbers is empty.
     */
    private int BitmapFont;

    @Override
    public final void paint(Graphics canvas) {
        // Every drawing step runs inside this try, so a throw from any call skips all later steps
        // of the frame and goes to the log at the end.
        try {
            Clock2.beginFrame(Strings.currentContext(), canvas);
            Numbers.translate(canvas, -PositionHelper.getOffsetX(), -Numbers.getOffsetY());
            Numbers.translate(canvas, 0, PositionHelper.getScrollY());
            Painter.flush(canvas);
            drawFrame(canvas, backgroundImage(), getColumnCount(), isActive2(), 0);
            // The title is centred on the panel: x = left + panelWidth/2 - titleWidth/2, and y =
            // top - titleHeight/2 - 2. For example, left 10, panel 200 and title 80 give x = 10 +
            // 100 - 40 = 70.
            drawFrame(canvas, titleImage(),
                    getColumnCount() + panelWidth() / 2 - slotSize(titleImage()) / 2,
                    isActive2() - heightOf(titleImage()) / 2 - 2, 0);
            // The bar and its overlay share one origin, 13 px right of the title and 5 px lower
            // (+3 against the title's -2). They use the title's height and the width from
            // titleBarWidth.
            Arithmetic.fillRect(canvas,
                    getColumnCount() + panelWidth() / 2 - slotSize(titleImage()) / 2 + 13,
                    isActive2() - heightOf(titleImage()) / 2 + 3, titleBarWidth(this),
                    heightOf(titleImage()));
            drawFrame(canvas, titleOverlayImage(),
                    getColumnCount() + panelWidth() / 2 - slotSize(titleImage()) / 2 + 13,
                    isActive2() - heightOf(titleImage()) / 2 + 3, 0);
            Painter.flush(canvas);
            drawFrame(canvas, firstTabImage(), tabXs()[0], tabY() + tabYOffsets()[0], 0);
            drawFrame(canvas, secondTabImage(), tabXs()[1], tabY() + tabYOffsets()[1], 0);
            drawFrame(canvas, thirdTabImage(), tabXs()[2], tabY() + tabYOffsets()[2], 0);
            // The middle tab's mark uses frame 0 of the 17-pixel strip while the list has counts
            // and frame 1 otherwise, drawn at the second tab's position.
            if (isSelected()) {
                Image image = frameImageOf();
                int x = tabXs()[1];
                int y = tabY();
                PagedList.drawLayout(canvas, image, 0, 0, 17, 17, 0, x, tabYOffsets()[1] + y, 0);
            } else {
                Image image = frameImageOf();
                int x = tabXs()[1];
                int y = tabY();
                PagedList.drawLayout(canvas, image, 0, 0, 17, 17, 1, x, tabYOffsets()[1] + y, 0);
            }
            if (cursorOwner(this) != null) {
                Arithmetic.fillRect(canvas, getColumnCount() + 30, isActive2() + 13, panelWidth() - 60,
                        heightOf2() / 2);
                Item item = cursorOwner(this);
                int column = columnIndex();
                int row = rowIndex();
                // advance the animation frame, wrapping back to the first one
                item.fieldMode = slotIndexOf(item) + 1;
                if (slotIndexOf(item) > slotsOf(item).length - 1) {
                    item.fieldMode = 0;
                }
                Numbers.selectSlot(item);
                // The slot is found by the item's key. If it exists but has no image and the
                // item's nextTime has passed, nextTime moves 1500 ahead of Arithmetic.now() and
                // the thrown exception reaches paint's handler. Until that time passes again, this
                // path neither throws nor logs.
                if (Dispatcher.slotsOf()[Strings.indexOf(Painter.keyOf(item))] != null) {
                    if (Painter.imageOf(Dispatcher.slotsOf()[Strings.indexOf(Painter.keyOf(item))]) != null) {
                        Arithmetic.drawSlot(Painter.imageOf(Dispatcher.slotsOf()[Strings.indexOf(Painter.keyOf(item))]),
                                canvas, slotsOf(item)[slotIndexOf(item)], row, column, 0, 0);
                    } else if (timeOf(item) - Arithmetic.now() < 0L) {
                        item.nextTime = Arithmetic.now() + 1500L;
                        Painter.keyOf(item);
                        throw new NullPointerException();
                    }
                }
                Painter.flush(canvas);
                TextFont font = Arithmetic.defaultFont();
                StringBuilder builder = new StringBuilder();
                Arithmetic.prepareItem(cursorOwner(this));
                String s = Strings.trim(Numbers.toText(builder, PositionHelper.labelOf(cursorOwner(this))));
                int textX = getColumnCount();
                // The label is drawn at the panel's horizontal middle, x = left + panelWidth/2,
                // and 15 px below the panel top.
                Clock2.drawText(font, canvas, s, panelWidth() / 2 + textX, isActive2() + 15, 2);
                Clock2.drawText(Strings.smallFont(), canvas,
                        Strings.trim(Numbers.appendValue(new StringBuilder(Clock2.append(titleOf(), 238, 3, 1253)),
                                Strings.labelOf(cursorOwner(this)))),
                        getColumnCount() + 30, getSlotHeight() - 2, 0);
                drawFrame(canvas, sepOf(), getColumnCount() + 36, getSlotHeight() + 10, 0);
                // widthOf2 - marginOf works out to meterTop, so the 7-pixel-wide bar starts at
                // meterTop and is meterHeight tall. For example, meterTop 120 and meterHeight 30
                // give y 120 and height 30. With Numbers empty both values are 0, and the bar has
                // no height.
                Arithmetic.fillRect(canvas, getColumnCount() + 36, widthOf2(this) - marginOf(this), 7,
                        marginOf(this));
                drawFrame(canvas, menuOf(), getColumnCount() + 36, getSlotHeight() + 10, 0);
                Painter.flush(canvas);
                // The kind image is chosen by the cursor entry's index into menuItems, at left +
                // 48 (39 - 5 + 14).
                drawFrame(canvas, menuItems()[Numbers.indexOf(cursorOwner(this))],
                        getColumnCount() + 39 - 5 + 14, getSlotHeight() + 12, 0);
            }
            // The caption area is first filled 5 px wider and 8 px taller than half the layout
            // box. After the caption, a second fill starts one pixel lower and is 5 px taller than
            // half the box.
            Arithmetic.fillRect(canvas, headerOf(), getSlotHeight(), footerWidth() + 5, footerHeight() + 8);
            if (cursorOwner(this) != null) {
                drawFrame(canvas, captionOf(), headerOf(), getSlotHeight(), 0);
            }
            Painter.flush(canvas);
            Arithmetic.fillRect(canvas, headerOf(), getSlotHeight() + 1, footerWidth(), footerHeight() + 5);
            if (cursorOwner(this) != null) {
                // Numbers.release runs only when there is a cursor entry, under the same guard as
                // the entry drawing above.
                Numbers.release(cursorOwner(this));
            }
            Painter.flush(canvas);
            // The condition reduces to: the list has counts, or the bean cache holds more than 5
            // entries. The first arrow then needs a page past 1, and the second a page before the
            // last. For example, page 1 of 3 draws only the second arrow.
            if (!isSelected() && Arithmetic.countOf(itemsOf()) > 5 || isSelected()) {
                if (countOf(this) > 1) {
                    // The arrows use rows 0 and 2 of arrowPositions, with their y shifted by
                    // frameCursor entries 0 and 1.
                    drawFrame(canvas, lineOf(), titlesOf()[0][0], titlesOf()[0][1] + marginOf2(this)[0], 0);
                }
                if (countOf(this) < limitOf(this)) {
                    drawFrame(canvas, lineOf2(), titlesOf()[2][0], titlesOf()[2][1] + marginOf2(this)[1], 0);
                }
            }
            for (int i = 0; i < itemsOf2().length; i++) {
                int offset;
                int yOffset;
                int cursorFrame;
                // For the selected slot, the highlight goes at x + 10, y + lift + 19, and the
                // slot's contents move to y + lift - 10. For example, slot y 100 and lift 4 put
                // the highlight at 123 and the contents at 94.
                if (i == selectedIndex(this)) {
                    offset = selectionOffset(this);
                    drawFrame(canvas, highlightOf(), slotsOf2()[i][0] + 10,
                            slotsOf2()[i][1] + selectionOffset(this) + 29 - 10, 0);
                    yOffset = -10;
                    cursorFrame = 1;
                } else {
                    cursorFrame = 0;
                    offset = 0;
                    yOffset = 0;
                }
                Item slotItem = Arithmetic.getItem(itemsOf(), itemsOf2()[i]);
                // In selected mode the slot's item comes from Clock2.cachedMap() instead of
                // itemsOf().
                if (isSelected()) {
                    slotItem = Arithmetic.getItem(Clock2.cachedMap(), itemsOf2()[i]);
                }
                if (slotItem != null) {
                    PositionHelper.drawItem(nameOf(), Numbers.indexOf(slotItem), slotsOf2()[i][0],
                            slotsOf2()[i][1] + offset + yOffset, 0, 0, canvas);
                    // The icon is inset 14 px on both axes inside its slot.
                    Painter.drawIcon(canvas, Arithmetic.iconOf(slotItem), slotsOf2()[i][0] + 14,
                            slotsOf2()[i][1] + 14 + offset + yOffset, 0, Dispatcher.shadowColor());
                    Dispatcher.drawOverlay(slotItem, canvas, slotsOf2()[i][0],
                            slotsOf2()[i][1] + offset + yOffset);
                    // Each slot item gets prepareItem before its hint is drawn and disposeItem
                    // after its last drawing.
                    Arithmetic.prepareItem(slotItem);
                    drawFrame(canvas, hintOf(), slotsOf2()[i][0], slotsOf2()[i][1] + offset + yOffset, 0);
                    if (i == selectedIndex(this)) {
                        PositionHelper.drawItem(nameOf(), 7, slotsOf2()[i][0],
                                slotsOf2()[i][1] + offset + yOffset, 0, 0, canvas);
                    }
                    Arithmetic.disposeItem(slotItem);
                } else {
                    // An empty place is drawn 1 px up and left of the slot, using cursorFrame: 1
                    // for the selected slot, 0 otherwise.
                    PositionHelper.drawItem(cursorLabel(), cursorFrame, slotsOf2()[i][0] - 1,
                            slotsOf2()[i][1] - 1 + offset + yOffset, 0, 0, canvas);
                }
            }
        } catch (Exception e) {
            // The log text joins a text built from the code table at offset 241 with the
            // exception's own text. The frame is not redrawn here.
            Dispatcher.logError(Strings.errorPrefix(),
                    Strings.trim(Numbers.toText(new StringBuilder(Bounds2.labelText(titleOf(), 241, 21, 1213)),
                            Numbers.errorText(e))));
        }
    }

    // ── What the screen draws: the paged list (PagedList) on the panel that ui.MenuScreen
    // lays out, with its images and sprites ──────────────────────────────────────────────────
    private int meterTop;

    private int meterHeight;

    private int lift;

    /**
     * Every list-based accessor reads this one shared PagedList instance; the screen argument they
     * take is not used for it.
     */
    private static PagedList list() {
        return PagedList.getInstance();
    }

    /** The entry under the list's cursor: its animation, label and menu are drawn. */
    public static Item cursorOwner(Object screen) {
        return PagedList.layoutNode(list());
    }

    /** The page, counted from 1, and the number of pages. */
    public static int countOf(Object screen) {
        return PagedList.pageOf(list());
    }

    public static int limitOf(Object screen) {
        return PagedList.pageCount(list());
    }

    /**
     * The index into the page's slots that paint compares against its loop counter to pick the
     * highlighted slot.
     */
    public static int selectedIndex(Object screen) {
        return PagedList.readDuration(list());
    }

    /** The counted list is shown while the list has counts. */
    public static boolean isSelected() {
        return PagedList.hasCounts();
    }

    /**
     * When the list has no counts, the size of this cache decides whether the page arrows appear
     * (more than 5 entries).
     */
    public static Vector itemsOf() {
        return PagedList.beanCache();
    }

    /** The ids of the page's five entries. */
    public static int[] itemsOf2() {
        return PagedList.pageCache();
    }

    /**
     * One [x, y] pair per slot, indexed like itemsOf2.
     */
    public static int[][] slotsOf2() {
        return PagedList.tabPositions();
    }

    /**
     * paint uses only rows 0 and 2, as the two arrow positions.
     */
    public static int[][] titlesOf() {
        return PagedList.arrowPositions();
    }

    public static int[] marginOf2(Object screen) {
        return PagedList.frameCursor(list());
    }

    /**
     * tabXs and tabYOffsets are read at indices 0 to 2, one for each tab image, and all tabs share
     * the tabY row.
     */
    public static int[] tabXs() {
        return PagedList.slotPositions();
    }

    public static int tabY() {
        return PagedList.slotRowY();
    }

    public static int[] tabYOffsets() {
        return PagedList.frameIndexTable();
    }

    /** The hidden texts of this screen lie in the list's code table, from offset 238. */
    public static short[] titleOf() {
        return PagedList.getCodeTable();
    }

    /**
     * This and the next accessors return 0 (slotsOf returns null) while Numbers.size() is 0,
     * whatever the screen or item holds. Each casts its argument, so a wrong type throws
     * ClassCastException.
     */
    public static int titleBarWidth(Object screen) {
        return (Numbers.size() > 0 ? ((ItemScreen) screen).BitmapFont : 0);
    }

    public static int widthOf2(Object screen) {
        return (Numbers.size() > 0 ? ((ItemScreen) screen).meterTop + ((ItemScreen) screen).meterHeight : 0);
    }

    public static int marginOf(Object screen) {
        return (Numbers.size() > 0 ? ((ItemScreen) screen).meterHeight : 0);
    }

    /**
     * The extra y shift of the selected slot and its highlight.
     */
    public static int selectionOffset(Object screen) {
        return (Numbers.size() > 0 ? ((ItemScreen) screen).lift : 0);
    }

    /**
     * The entry's current animation frame, also advanced and written back by paint.
     */
    public static int slotIndexOf(Object item) {
        return (Numbers.size() > 0 ? ((Item) item).fieldMode : 0);
    }

    public static int[] slotsOf(Object item) {
        return (Numbers.size() > 0 ? ((Item) item).frames : null);
    }

    /**
     * Compared against Arithmetic.now(), so it uses the same time units.
     */
    public static long timeOf(Object item) {
        return (Numbers.size() > 0 ? ((Item) item).nextTime : 0L);
    }

    /**
     * Image width, used to centre the title; the argument must be an Image.
     */
    public static int slotSize(Object image) {
        return ((Image) image).getWidth();
    }

    public static int heightOf(Object image) {
        return ((Image) image).getHeight();
    }

    /** The box under the title is half the layout's box height. */
    public static int heightOf2() {
        return Screen.boxHeight;
    }

    /** Where the slot animation of the entry is drawn. */
    public static int rowIndex() {
        // Returns pointerX, which paint passes as drawSlot's row argument; columnIndex passes
        // pointerY as its column.
        return MenuScreen.pointerX;
    }

    public static int columnIndex() {
        return MenuScreen.pointerY;
    }

    /** The row of the entry's label and menu. */
    public static int getSlotHeight() {
        return Screen.inputTop;
    }

    /** The caption box in the upper right corner. */
    public static int headerOf() {
        return Screen.cornerX;
    }

    /**
     * The caption area is half the layout box in each dimension; paint adds its own margins to
     * these.
     */
    public static int footerWidth() {
        return Screen.boxWidth / 2;
    }

    public static int footerHeight() {
        return Screen.boxHeight / 2;
    }

    public static Image backgroundImage() {
        return MenuScreen.menuImage;
    }

    public static Image titleImage() {
        return MenuScreen.optionImage;
    }

    public static Image titleOverlayImage() {
        return MenuScreen.actionImage;
    }

    public static Image firstTabImage() {
        return MenuScreen.toggleImage;
    }

    public static Image secondTabImage() {
        return MenuScreen.stripImage;
    }

    public static Image thirdTabImage() {
        return MenuScreen.pointerImage;
    }

    /** Two 17-pixel frames: the middle button's mark. */
    public static Image frameImageOf() {
        return Screen.fieldImage;
    }

    public static Image sepOf() {
        return MenuScreen.inputImage;
    }

    public static Image menuOf() {
        return MenuScreen.keyImage;
    }

    /** The seven numbered images, one for each kind of entry. */
    public static Image[] menuItems() {
        return MenuScreen.frameImages;
    }

    public static Image captionOf() {
        return Screen.labelImage;
    }

    public static Image lineOf() {
        return Screen.markerImage;
    }

    public static Image lineOf2() {
        return Screen.cornerImage;
    }

    public static Image highlightOf() {
        return MenuScreen.highlightImage;
    }

    public static Image hintOf() {
        return Screen.hintImage;
    }

    /** The entries' icons, 28-pixel frames; frame 7 marks the selected one. */
    public static Object nameOf() {
        return Screen.iconSprite;
    }

    /** The frame of an empty place, 30 pixels: frame 1 on the selected one. */
    public static Object cursorLabel() {
        return Screen.frameSprite;
    }
}
