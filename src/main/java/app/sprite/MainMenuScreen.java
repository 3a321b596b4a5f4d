/*
 * Shows a menu panel with one row per entry from Bounds2.getIndexes(), two option buttons below
 * the rows, and tracks which row the pointer is over. Layout derives the row positions and the two
 * buttons from the panel rectangle set up in the instance initializer. render draws the panel, the
 * buttons, and three glyphs plus two text lines per row. advanceCursor picks the glyph frame and
 * the selected row, and onOption acts on button ids 1 and 2. The selected index in maxLength is
 * shared, so a selection made while the cursor advances decides both the highlighted row and the
 * entry sent by option 1.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import engine.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

public final class MainMenuScreen
        extends BaseCodec
        implements Renderable {

    public static Label[] label2;
    /**
     * Sixteen entries, read in slices by offset and length: 0-7 for the first button's image, 8-13
     * for the second button, 14 for the selected row's text and 15 for every other row's text.
     */
    private static final short[] codeTable = {586, 764, 627, 572, 635, 637, 625, 633, 2459, 2493, 5906, 2543, 2493,
            2478, 3192, 994};
    /**
     * Row x positions, one per row, parallel to label4; Layout replaces both arrays.
     */
    private int[] label3;
    private Button[] enabled2;
    private int[] label4;
    /**
     * Panel rectangle as x, y, width, height; every row, box, button and text position below is
     * computed from it.
     */
    private int[] dirty;
    /**
     * Glyph frame, 0 or 1, set in advanceCursor and used as the first index into
     * Dispatcher.getCodes().
     */
    private int SettingsStore;
    /**
     * Selected row index; it starts at 0, so the first row counts as selected before any hit, and
     * onOption's case 1 does nothing while it is -1.
     */
    private int maxLength = 0;
    private int QueueWorker;
    private int frameImage;

    {
        // Two rows at screen centre minus 100 with y 0 until Layout sizes the arrays to the real
        // row count.
        label3 = new int[]{
            Arithmetic.screenWidth()  / 2 - 100,
            Arithmetic.screenWidth()  / 2 - 100
        };
        label4 = new int[2];
        // A 300 by 200 panel centred on the screen; on a 240 by 320 screen this gives x -30 and y
        // 60.
        dirty = new int[]{
            Arithmetic.screenWidth()  / 2 - 150,
            Strings.screenHeight()  / 2 - 100,
            300, 200
        };
        // QueueWorker is added to every row's y when drawing and hit-testing. frameImage is added
        // to the row x in the hit test, where the row's box is drawn 20 to the left.
        QueueWorker = -35;
        frameImage = -20;

    }

    /**
     * enabled2 stays null until Layout runs, and advanceCursor reads its length without a null
     * check, so Layout must be called before the first cursor advance.
     */
    public MainMenuScreen() {

    }

    // ── Guarded static accessors ──────────────────────────────────────────────
    public static int getFrameImage(Object o) {
        // Each accessor returns the field of the object cast to MainMenuScreen when its global
        // check passes, and 0 or null otherwise; any other object type throws ClassCastException.
        int value;
        if (Clock2.state() >= 0) {
            value = ((MainMenuScreen) o).frameImage;
        } else {
            value = 0;
        }
        return value;
    }

    public static int[] getDirty(Object o) {
        int[] values;
        if (Numbers.mode() >= 0) {
            values = ((MainMenuScreen) o).dirty;
        } else {
            values = null;
        }
        return values;
    }

    public static Connection getNode(Object o) {
        Connection connection;
        if (Bounds2.revision() >= 0) {
            // This accessor casts to NodeCast instead and reads its connection; onOption passes it
            // the node from Clock2.nextNode().
            connection = ((NodeCast) o).connection;
        } else {
            connection = null;
        }
        return connection;
    }

    public static int[] getLabel3(Object o) {
        int[] values;
        // This check passes only when Painter.pendingCount() is zero or less; a null return makes
        // Layout, render and advanceCursor throw where they index the array.
        if (Painter.pendingCount() <= 0) {
            values = ((MainMenuScreen) o).label3;
        } else {
            values = null;
        }
        return values;
    }

    public static int getQueueWorker(Object o) {
        int value;
        if (Bounds2.revision() >= 0) {
            value = ((MainMenuScreen) o).QueueWorker;
        } else {
            value = 0;
        }
        return value;
    }

    public static int[] getLabel4(Object o) {
        int[] values;
        // Passes only for a scale strictly above zero.
        if (Arithmetic.scale() > 0) {
            values = ((MainMenuScreen) o).label4;
        } else {
            values = null;
        }
        return values;
    }

    public static int getMaxLength(Object o) {
        int value;
        if (Dispatcher.status() >= 0) {
            value = ((MainMenuScreen) o).maxLength;
        } else {
            value = 0;
        }
        return value;
    }

    public static Button[] getEnabled2(Object o) {
        Button[] buttons;
        if (Bounds2.revision() >= 0) {
            buttons = ((MainMenuScreen) o).enabled2;
        } else {
            buttons = null;
        }
        return buttons;
    }

    public static short[] getCodeTable() {
        short[] table;
        // Hands out the static array itself when activeCount is positive, so writes through the
        // result change the shared table.
        if (PositionHelper.activeCount() > 0) {
            table = MainMenuScreen.codeTable;
        } else {
            table = null;
        }
        return table;
    }

    public static int getSettingsStore(Object o) {
        int value;
        if (Dispatcher.status() >= 0) {
            value = ((MainMenuScreen) o).SettingsStore;
        } else {
            value = 0;
        }
        return value;
    }

    public final void Layout(final byte label4) {
        // A negative count throws NegativeArraySizeException; zero leaves no rows to draw or
        // hit-test.
        this.label3 = new int[label4];
        this.label4 = new int[label4];
        for (int label5 = 0; label5 < label4; label5++) {
            // Rows sit 20 right of the panel x and at panel y + 50 + 70 per row; with panel y 60
            // they land at 110, 180 and 250, and since each box is drawn 35 higher and 60 tall, a
            // 10-pixel gap separates boxes.
            getLabel3(this)[label5] = getDirty(this)[0] + 20;
            getLabel4(this)[label5] = getDirty(this)[1]
                    + label5 * 70
                    + 50;
        }
        // The ids 1 and 2 passed here are what onOption receives. Element 1 (id 1) sits 160 left
        // of the panel's right edge and element 0 (id 2) sits 80 left, both 30 above its bottom;
        // with width 300 and height 200 these are offsets 140 and 220 across and 170 down.
        this.enabled2 = new Button[2];
        getEnabled2(this)[1] = new Button(
                Dispatcher.loadImage(getCodeTable(), 0, 8, 540), this, 1,
                getDirty(this)[0] + getDirty(this)[2]
                - 80
                - 80,
                getDirty(this)[1]
                + getDirty(this)[3]
                - 30
        );
        getEnabled2(this)[0] = new Button(
                Bounds2.decode(getCodeTable(), 8, 6, 2511), this, 2,
                getDirty(this)[0]
                + getDirty(this)[2]
                - 80,
                getDirty(this)[1]
                + getDirty(this)[3]
                - 30
        );
    }

    // ── Called by the engine to invoke an option ──────────────────────────────
    @Override
    public final void onOption(final int label4, final Object label3) {
        switch (label4) {
            case 1 -> {
                if (getMaxLength(this) != -1) {
                    // Flushes the queue first, then takes the next node and turns the selected
                    // entry into the code that is written and sent.
                    Bounds2.flushQueue();
                    var msg = Clock2.nextNode();
                    final var homeScreenFormImage = Strings.toCode(
                            Bounds2.getIndexes()[getMaxLength(this)]);
                    // Declared outside the try so the finally block releases it whether the send
                    // succeeds or throws, and also when the constructor throws and leaves it null.
                    ChunkBuffer w = null;
                    try {
                        w = new ChunkBuffer((byte) -38);
                        Arithmetic.emit(Painter.encode(w), homeScreenFormImage);
                        Dispatcher.send(getNode(msg), w);
                    } catch (final Exception ex) {
                        // send failures are ignored
                    } finally {
                        PositionHelper.release(w);
                    }
                    // With the entry chosen, the game goes on to the paged list.
                    Clock2.show(ScreenUtil.getScreen());
                }
            }
            // Option 2 needs no selected row; it hands Strings.current() to Arithmetic.apply.
            case 2 -> Arithmetic.apply(
                    Strings.current());
            default -> {
            }
        }
    }

    // ── Drawing ───────────────────────────────────────────────────────────────
    @Override
    public final void render(final Graphics homeScreenView) {
        // Painting begins outside the try and super.render runs after the catch, so the base
        // drawing still happens when a row throws part way through.
        Arithmetic.beginPaint(homeScreenView);
        try {
            // Background panel
            Bounds2.drawPanel(homeScreenView,
                    getDirty(this)[0] - 10,
                    getDirty(this)[1],
                    getDirty(this)[2] + 20,
                    getDirty(this)[3], 0xFFFFFF, true
            );

            // Option buttons
            if (getEnabled2(this) != null) {
                for (int label5 = 0; label5 < getEnabled2(this).length; label5++) {
                    Dispatcher.paintButton(getEnabled2(this)[label5], homeScreenView);
                }
            }

            // Menu item labels
            if (Bounds2.getIndexes() != null) {
                // The loop runs over Bounds2.getIndexes(), not over the label arrays; if there are
                // more entries than Layout allocated, the index throws, the catch swallows it and
                // the remaining rows of that frame are not drawn.
                for (int label5 = 0; label5 < Bounds2.getIndexes().length; label5++) {

                    // Draw item label box
                    Bounds2.drawPanel(homeScreenView,
                            getLabel3(this)[label5] - 20,
                            getLabel4(this)[label5] + getQueueWorker(this),
                            getDirty(this)[2], 60, 0xFFFFFF, false
                    );

                    // Three glyphs per row
                    final Counter idleImage
                            = Painter
                                    .getCounterTable()[Dispatcher
                                            .indexOf(Bounds2.getIndexes()[label5])];
                    // Each of the three glyphs takes a counter picked by a different lookup of the
                    // same entry, so one entry can show three different counters.
                    final Counter homeScreenTimer
                            = Painter
                                    .getCounterTable()[
                                            Painter.lookup(Bounds2
                                                    .getIndexes()[label5])];
                    final Counter idleWhiteImage
                            = Painter
                                    .getCounterTable()[
                                            Arithmetic.slotOf(Bounds2
                                                    .getIndexes()[label5])];
                    // getCodes()[frame][k] holds a part index, an x offset that is added and a y
                    // offset that is subtracted; a code of [p, 4, 6] places the glyph at rowX + 4
                    // + offsetOf(part p) and rowY - 6 + metric(part p).
                    Painter.drawGlyph(homeScreenView,
                            Numbers.toCodeOf(Numbers.partsOf(idleImage)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][0][0]]),
                            getLabel3(this)[label5]
                            + Dispatcher.getCodes()[getSettingsStore(this)][0][1]
                            + Strings.offsetOf(Numbers.partsOf(idleImage)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][0][0]]),
                            getLabel4(this)[label5]
                            - Dispatcher.getCodes()[getSettingsStore(this)][0][2]
                            + Arithmetic.metric(Numbers.partsOf(idleImage)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][0][0]]),
                            0, 0
                    );
                    Painter.drawGlyph(homeScreenView,
                            Numbers.toCodeOf(Numbers.partsOf(homeScreenTimer)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][1][0]]),
                            getLabel3(this)[label5]
                            + Dispatcher.getCodes()[getSettingsStore(this)][1][1]
                            + Strings.offsetOf(Numbers.partsOf(homeScreenTimer)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][1][0]]),
                            getLabel4(this)[label5]
                            - Dispatcher.getCodes()[getSettingsStore(this)][1][2]
                            + Arithmetic.metric(Numbers.partsOf(homeScreenTimer)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][1][0]]),
                            0, 0
                    );
                    Painter.drawGlyph(homeScreenView,
                            Numbers.toCodeOf(Numbers.partsOf(idleWhiteImage)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][2][0]]),
                            getLabel3(this)[label5]
                            + Dispatcher.getCodes()[getSettingsStore(this)][2][1]
                            + Strings.offsetOf(Numbers.partsOf(idleWhiteImage)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][2][0]]),
                            getLabel4(this)[label5]
                            - Dispatcher.getCodes()[getSettingsStore(this)][2][2]
                            + Arithmetic.metric(Numbers.partsOf(idleWhiteImage)[Dispatcher.getCodes()[
                                    getSettingsStore(this)][2][0]]),
                            0, 0);

                    // The selected row is drawn with a different font
                    if (getMaxLength(this) == label5) {
                        // Text starts at rowX + width - 25; with rowX = panel x + 20 and width 300
                        // that is panel x + 295. The selected row uses Arithmetic.getClip() for
                        // both lines, and the second line drops by that font's height.
                        Clock2.drawAt(Arithmetic.getClip(), homeScreenView,
                                Dispatcher.codeOf(
                                        Bounds2.getIndexes()[label5]),
                                getLabel3(this)[label5] + getDirty(this)[2] - 25,
                                getLabel4(this)[label5] + getQueueWorker(this), 1);
                        // The second line joins a prefix, a one-entry slice of the code table and
                        // the entry's formatted score; the selected row reads entry 14 through
                        // decode, the other rows entry 15 through lookupText.
                        Clock2.drawAt(Arithmetic.getClip(), homeScreenView,
                                Strings.asString(Numbers.append(Numbers.append(Numbers.append(
                                        new StringBuilder(), Numbers.prefix()),
                                        Bounds2.decode(getCodeTable(), 14, 1, 3160)),
                                        PositionHelper.format(Strings.scoreOf(Bounds2.getIndexes()[label5])))),
                                getLabel3(this)[label5] + getDirty(this)[2] - 25,
                                getLabel4(this)[label5] + getQueueWorker(this)
                                + Dispatcher.heightOf(Arithmetic.getClip()), 1);
                    } else {
                        Clock2.drawAt(Dispatcher.getPen(), homeScreenView,
                                Dispatcher.codeOf(
                                        Bounds2.getIndexes()[label5]),
                                getLabel3(this)[label5] + getDirty(this)[2] - 25,
                                getLabel4(this)[label5] + getQueueWorker(this), 1);
                        Clock2.drawAt(Dispatcher.getPen(), homeScreenView,
                                Strings.asString(Numbers.append(Numbers.append(Numbers.append(
                                        new StringBuilder(), Numbers.prefix()),
                                        Clock2.lookupText(getCodeTable(), 15, 1, 962)),
                                        PositionHelper.format(Strings.scoreOf(Bounds2.getIndexes()[label5])))),
                                getLabel3(this)[label5] + getDirty(this)[2] - 25,
                                getLabel4(this)[label5] + getQueueWorker(this)
                                + Dispatcher.heightOf(Dispatcher.getPen()), 1);
                    }
                }
            }
        } catch (final Exception e) {
            // drawing errors are non-fatal
        }
        super.render(homeScreenView);
    }

    @Override
    public final void advanceCursor() {
        // Remainders 3 to 9 pick frame 1 and 0 to 2 pick frame 0, so frame 0 shows for 3 of every
        // 10 counts; a negative counter gives a remainder of at most 0 and also picks frame 0.
        if (Numbers.counter() % 10 > 2) {
            SettingsStore = 1;
        } else {
            SettingsStore = 0;
        }
        for (int label5 = 0; label5 < getEnabled2(this).length; label5++) {
            if (Strings.isVisible(getEnabled2(this)[label5])) {
                Clock2.select(getEnabled2(this)[label5]);
            }
        }
        // The hit box matches the drawn box: rowX - 20, rowY - 35, panel width, height 60. The
        // first row hit while Dispatcher.isReady() holds wins; with no hit the earlier selection
        // stays.
        for (int label5 = 0; label5 < getLabel3(this).length; label5++) {
            if (Arithmetic.contains(
                    getLabel3(this)[label5] + getFrameImage(this),
                    getLabel4(this)[label5] + getQueueWorker(this),
                    getDirty(this)[2],
                    60)
                    && Dispatcher.isReady()) {
                maxLength = label5;
                break;
            }
        }
        // The base advance runs after the frame, buttons and selection have been updated.
        super.advanceCursor();
    }

    @Override
    public final void reset() {
        // Clears four static flags held by other classes, then clears Strings and flushes
        // Arithmetic before the base reset runs.
        Session.tileImage = false;
        Network.ready = false;
        Window.visible = false;
        Session.label2 = false;
        Strings.clear();
        Arithmetic.flush();
        super.reset();
    }
}
