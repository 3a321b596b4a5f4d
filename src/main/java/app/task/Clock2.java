package app.task;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.sprite.BaseCodec;
import app.sprite.GameState;
import app.sprite.Strings;

import javax.microedition.lcdui.Display;

import app.ui.form.MainScreen;

import midlet.MainMidlet;
import midlet.PollingWorker;
import app.sprite.Callback;
import app.ui.form.Ticker;
import app.sprite.ImageFrame;
import javax.microedition.lcdui.Image;
import app.sprite.SpriteBase;
import app.ui.form.Numbers;
import app.screen.ScreenTransition;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.NodeCast;
import app.sprite.Painter;
import app.sprite.Message;
import app.sprite.Session;
import app.sprite.TextSprite;
import app.ui.form.RefreshState;
import FieldIndexes.Bounds2;
import app.sprite.ScreenState;
import app.sprite.TextFont;

/**
 * The game clock, the entry table read from its data file, the chosen entry's index, and screen
 * changes.
 */
public final class Clock2 {
    /** The resource that holds the entry table. */
    private static final String SOURCE = "/entries.txt";
    /** Time of the last reset, in ms; 0 before the first one. */
    private static long start;

    /** Guard: not negative, so the flag that keeps a second start out is read. */
    public static int tick() {
        return 0;
    }

    /** Guard: not negative, so repaints run. */
    public static int mode() {
        return 0;
    }

    /** Guard: not negative, so the loading screen's code table is read. */
    public static int getTableLength() {
        return 0;
    }

    /** Pixels per pointer cell: the screens take pointer positions in pixels. */
    public static int cellSize() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static void reset() {
        start = Strings.now();
    }

    /** True once the clock has been started. */
    public static boolean isStarted() {
        return start != 0;
    }

    /** Shows the given screen on the main canvas. */
    public static void show(Object screen) {
        PollingWorker.labels = (BaseCodec) screen;
    }

    /** True when the state is 0, the state of a finished load. */
    public static boolean isOk(int state) {
        return state == 0;
    }

    public static void setColor(Object g, int color) {
        ((Graphics) g).setColor(color);
    }

    /** The entry table, read whole from its data file. */
    public static String getSource() {
        try {
            return new String(app.data.Bounds2.readBytes(SOURCE), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** Splits text at each separator, from the given start. */
    public static String[] split(String text, String separator, int from) {
        Vector parts = new Vector();
        int at = text.indexOf(separator, from);
        while (at >= 0) {
            parts.addElement(text.substring(from, at));
            from = at + separator.length();
            at = text.indexOf(separator, from);
        }
        parts.addElement(text.substring(from));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** The game's title, as MainMidlet keeps it. */
    public static String getTitle() {
        return MainMidlet.label3;
    }

    /** The chosen entry's index. */
    public static int getIndex() {
        return GameState.selectedIndex;
    }

    /** The entry chosen by the phone's own locale, or -1 when no entry has it. */
    public static int getDefaultIndex() {
        String locale = System.getProperty("microedition.locale");
        for (int i = 0; locale != null && i < getValues().length; i++) {
            if (locale.equals(getValues()[i])) {
                return i;
            }
        }
        return -1;
    }

    public static String[] getValues() {
        return GameState.texts;
    }

    /**
     * The entries by rank: table[r] is the entry whose fourth field (its byte) is r, or -1 when no
     * entry has that rank.
     */
    public static int[] getTable() {
        int[] table = new int[GameState.bytes.length];
        for (int r = 0; r < table.length; r++) {
            table[r] = -1;
            for (int i = 0; i < table.length; i++) {
                if (GameState.bytes[i] == r) {
                    table[r] = i;
                }
            }
        }
        return table;
    }

    /** Clears the pointer and key state, so the next screen starts with no pending input. */
    public static void clearAll() {
        BaseCodec.pointerDown = false;
        BaseCodec.pointerPressed = false;
        BaseCodec.pointerReleased = false;
        BaseCodec.pointerDragged = false;
        BaseCodec.keyCode = 0;
    }

    /** The list that the last finished step handed to its node. */
    public static Callback result;

    public static int check() {
        return 1;
    }

    /** The link to the game's server built last, or null while none is built. */
    public static NodeCast current() {
        return NodeCast.current;
    }

    /** Ends a step of the node, handing it the step's list. */
    public static void apply(Object node, Callback list) {
        result = list;
    }

    public static boolean isRunning() {
        return Ticker.instance;
    }

    public static int[] slotIds = {-1, -1, -1, -1, -1};
    public static Image icon5;
    public static Image icon8;
    /** The saved record text that splitEntries reads. */
    public static String recordData = "";
    /** The ids that RangeMatcher may always choose. */
    public static Vector ids = new Vector();

    /**
     * Marks an effect source as it starts drawing, a log tag or a fault; nothing reads a mark.
     */
    public static void mark(Object source) {
    }

    /** The format text followed by the arguments. */
    public static String formatWith(String format, String[] args) {
        StringBuffer sb = new StringBuffer(format);
        for (int i = 0; i < args.length; i++) {
            sb.append(args[i]);
        }
        return sb.toString();
    }

    public static int getCurrentIndex() {
        return GameState.selectedIndex;
    }

    public static String[] getEntries() {
        return GameState.labels;
    }

    public static int getFrameCount(ImageFrame data) {
        return data.selectedIndex;
    }

    public static Image getIcon5() {
        return icon5;
    }

    public static Image getIcon8() {
        return icon8;
    }

    public static String getRecordData() {
        return recordData;
    }

    /** The screen width, which names the folder of the art made for it. */
    public static int getResolution() {
        return Arithmetic.getWidth();
    }

    public static int[] getSlotIds() {
        return slotIds;
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    /** Shows the screen; the one shown before it becomes the previous screen. */
    public static void showScreen(BaseCodec screen) {
        Arithmetic.previousScreen = PollingWorker.labels;
        PollingWorker.labels = screen;
    }

    public static int size() {
        return 1;
    }

    public static boolean contains(int id) {
        return ids.contains(Integer.valueOf(id));
    }

    public static int ticks() {
        return 1;
    }

    public static int suffix() {
        return BoardConfig.getFileIndex();
    }

    public static String basePath() {
        return String.valueOf(BoardConfig.getFileIndex());
    }

    public static String tag() {
        return BoardConfig.getLogTag();
    }

    public static byte getScale() {
        return BoardConfig.getTileSize();
    }

    public static boolean isReady(Object o) {
        return ((SpriteBase) o).ready;
    }

    public static int getDirection(Object o) {
        return ((SpriteBase) o).stepDir;
    }

    public static int getMode(Object o) {
        return ((SpriteBase) o).stepDir;
    }

    public static int sizeOf(Object o) {
        return ((SpriteBase) o).stepDir;
    }

    private static Image frame;

    public static int state() {
        return 0;
    }

    public static int getLevel() {
        return 0;
    }

    public static int clockLevel() {
        return 1;
    }

    public static int count() {
        return 1;
    }

    /**
     * The link that the next packet goes through: the current one, else one opened to the server
     * that the settings form stores; when that does not open, the form is shown to change them.
     */
    public static NodeCast nextNode() {
        if ((current() == null || !current().drawer.running)
                && NodeCast.open(Bounds2.getInitializedValue(), Strings.getDirtyValue()) == null) {
            MainScreen.getInstance().refresh();
        }
        return current();
    }

    /** Selects: a button runs its click; an entry becomes the one selected. */
    public static void select(Object o) {
        if (o instanceof Button) {
            ((Button) o).paint();
        } else {
            selected = o;
        }
    }

    /** A visible button's click: a short vibration. */
    public static void flush() {
        Display.getDisplay(MainMidlet.instance).vibrate(20);
    }

    public static Image getIcon(Object b) {
        return ((Button) b).label4;
    }

    public static void prepare(Graphics c) {
        Arithmetic.beginPaint(c);
    }

    public static void drawText(Object font, Graphics c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static void drawAt(Object font, Graphics c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static void drawLabel(Object font, Graphics c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static void drawSprite(Object font, Graphics c, String s, int x, int y, int anchor) {
        ((BitmapFont) font).draw(c, s, x, y, anchor);
    }

    public static BitmapFont getFont() {
        return BitmapFont.PLAIN;
    }

    /** The middle of the screen, where the status panel stands. */
    public static int getWidth() {
        return BaseCodec.screenWidth / 2;
    }

    /** True while the status countdown runs. */
    public static boolean isReady() {
        return Session.getSelectedIndex() > 0;
    }

    /** The message row's frame: a blank placeholder. */
    public static Image frame() {
        if (frame == null) {
            frame = Painter.load("");
        }
        return frame;
    }

    public static String cursorOf(Object p) {
        return ((Message) p).enabled2;
    }

    public static int flag(Object p) {
        return ((Message) p).instance;
    }

    public static void insert(Object list, Object item, int i) {
        ((Callback) list).insertElementAt(item, i);
    }

    public static Image getArea() {
        return RefreshState.area;
    }

    /** The shown pop-up's deadline. */
    public static long getTime() {
        return TextSprite.getExpireAt(ScreenTransition.shown);
    }

    public static String lookupText(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    /** True while the game is paused: screens do not update. */
    public static boolean paused;
    /** The entries with counts, shown while the list has counts. */
    private static final Vector counted = new Vector();
    /** What the screens submit for the game's server: {kind, id} pairs, oldest first. */
    private static final Vector requests = new Vector();
    /** The entry or button selected last. */
    public static Object selected;

    public static int phase() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static BaseCodec currentScreen() {
        return PollingWorker.labels;
    }

    /** The game's effect sources, that a screen takes its bitmap from while it is drawn afresh. */
    public static Callback sources;

    public static Callback base() {
        return sources;
    }

    public static Vector cachedMap() {
        return counted;
    }

    public static Vector target() {
        return requests;
    }

    public static void submit(Vector target, int kind, int id) {
        target.addElement(new int[] {kind, id});
    }

    /** The screen has changed and is drawn afresh. */
    public static void notifyChanged() {
        ScreenState.Invalidated = true;
    }

    /** Starts a frame: the origin and clip at the screen, cleared to black. */
    public static void beginFrame(Object screen, Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, BaseCodec.screenWidth, BaseCodec.screenHeight);
    }

    /** Anchor 0 is left, 1 right, 2 centred, at the top of the text. */
    public static void drawText(TextFont font, Graphics canvas, String text, int x, int y, int anchor) {
        canvas.setFont(font.font);
        canvas.drawString(text, x, y, Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT));
    }

    public static String append(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }
}
