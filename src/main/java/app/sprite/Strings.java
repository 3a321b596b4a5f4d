package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.task.PositionHelper;
import FieldIndexes.Bounds2;
import app.ui.form.FormCalls;
import app.ui.form.FormUtil;
import app.ui.form.MainScreen;
import app.ui.form.Numbers;
import app.ui.form.Ticker;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import app.core.Popup;
import app.ui.form.RefreshState;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import midlet.PollingWorker;
import ui.Screen;

/**
 * Time helpers of the game loop.
 */
public final class Strings {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    /** The frames that the ticker queued. */
    public static Callback queued = new Callback(new Vector());

    public static String asString(StringBuilder text) {
        return text.toString();
    }

    public static String toText(StringBuilder text) {
        return text.toString();
    }

    public static String format(StringBuilder text) {
        return text.toString();
    }

    public static String finish(StringBuilder text) {
        return text.toString();
    }

    public static StringBuilder appendTenths(StringBuilder text, long tenths) {
        return text.append(tenths);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static void report(Exception e) {
        e.printStackTrace();
    }

    public static int getScreenHeight() {
        return Numbers.getHomeScreen().getHeight();
    }

    /**
     * The form's third stored value, read back from its record store the first time; a value
     * never stored reads as the default text.
     */
    public static String getDirtyValue() {
        if (MainScreen.defaultImage == null) {
            String stored = RecordStores.decodeText(PositionHelper.decode(MainScreen.getCodeTable(), 101, 7, 2912));
            MainScreen.defaultImage = stored == null ? Bounds2.getDefaultText() : stored;
        }
        return MainScreen.defaultImage;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Hours, minutes and seconds. */
    public static String formatSeconds(int seconds) {
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return seconds / 3600 + (m < 10 ? ":0" : ":") + m + (s < 10 ? ":0" : ":") + s;
    }

    /** A slot is set while an item of that layout id is in the list. */
    public static boolean isSet(int id) {
        return FormUtil.hasLayout(id);
    }

    public static LayoutItem[] itemsOf(Callback list) {
        return FormCalls.itemsOf(list);
    }

    public static boolean[] flags() {
        return Ticker.label2;
    }

    public static Callback key() {
        return queued;
    }

    public static void queue(Callback list, Frame2 frame) {
        list.addElement(frame);
    }

    /** The sprite kinds by class number (classes 22 and 23 are stored as 6 and 7). */
    public static Sprite[] kinds = new Sprite[22];
    /** The seen flags of the intro levels 0 and 2. */
    public static boolean[] seenFlags = new boolean[3];
    /** The screen that a level is played on: a bare screen, with no content of a level's own. */
    public static BaseCodec gameScreen = new BaseCodec() {
    };
    public static int[] slotY = new int[5];
    public static Image icon2;
    public static Image icon4;
    public static Image icon10;
    /** The things on the board that RangeMatcher chooses from. */
    public static Callback items = new Callback();
    /** The length range of each RangeMatcher mode. */
    public static int[] minLengths = new int[4];
    public static int[] maxLengths = new int[4];

    public static int slot(Object source) {
        return ((FrameSource) source).instance;
    }

    public static Sprite[] getTable() {
        return kinds;
    }

    public static String stringOf(StringBuilder sb) {
        return sb.toString();
    }

    public static StringBuilder appendLong(StringBuilder sb, long value) {
        return sb.append(value);
    }

    public static String[] asArgs(String s) {
        return new String[] {s};
    }

    public static int[] getSlotY() {
        return slotY;
    }

    /** Draws the icon and, offset by the given pixels, the overlay on it. */
    public static void drawIconWithOverlay(Image icon, Graphics g, int x, int y, int anchor, int offset, Image overlay) {
        g.drawImage(icon, x, y, anchor);
        g.drawImage(overlay, x + offset, y + offset, anchor);
    }

    public static Image getIcon2() {
        return icon2;
    }

    public static Image getIcon4() {
        return icon4;
    }

    public static Image getIcon10() {
        return icon10;
    }

    public static boolean[] getSeenFlags() {
        return seenFlags;
    }

    public static BaseCodec getGameScreen() {
        return gameScreen;
    }

    /** Run by each ImageFrame as it is built; there is nothing shared to set up. */
    public static void init() {
    }

    public static Callback items() {
        return items;
    }

    public static int codeOf(Segment s) {
        return s.code;
    }

    public static int widthOf(Segment s) {
        return s.width;
    }

    public static int nameOf(GlyphRenderer r) {
        return r.y;
    }

    public static int minFor(int mode) {
        return minLengths[mode];
    }

    public static int maxFor(int mode) {
        return maxLengths[mode];
    }

    public static int getY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getIndex(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getBaseY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getLabelIndex(Object g) {
        return ((GlyphRenderer) g).y;
    }

    public static int toPixel(Object g) {
        return ((GlyphRenderer) g).y;
    }

    public static int getCode(Object o) {
        return ((SpriteBase) o).group;
    }

    public static void draw(Object target, int amount, int kind, boolean b, boolean c) {
        Actors.damage(target, amount, kind, b, c);
    }

    public static void setFrame(Object target, int amount, int kind, boolean b, boolean c) {
        Actors.damage(target, amount, kind, b, c);
    }

    public static void onLand(Object o) {
        Actors.runState(o);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String describe(Object o) {
        return String.valueOf(((SpriteBase) o).group);
    }

    /** True when the phone has a pointer. */
    public static boolean isActive() {
        return BaseCodec.hasPointer;
    }

    public static boolean isEnabled() {
        return BaseCodec.hasPointer;
    }

    public static boolean isReleased() {
        return BaseCodec.pointerReleased;
    }

    public static boolean isVisible() {
        return BaseCodec.pointerReleased;
    }

    /** True on a release inside the button: Button.isReady. */
    public static boolean isVisible(Button b) {
        return b.isReady();
    }

    /** Takes the frame's release, so that one release runs one button. */
    public static void tick() {
        BaseCodec.pointerReleased = false;
    }

    public static Object getArgument(Object b) {
        return ((Button) b).label2;
    }

    public static javax.microedition.lcdui.Image getFrame(Object b) {
        return ((Button) b).enabled2;
    }

    /** The shared dispatcher's target: the current screen. */
    public static Object getTarget() {
        return midlet.PollingWorker.labels;
    }

    public static BitmapFont getTextPaint() {
        return BitmapFont.BOLD;
    }

    public static int screenHeight() {
        return BaseCodec.screenHeight;
    }

    public static String wrap(StringBuilder sb) {
        return sb.toString();
    }

    public static void clear() {
        Session.reset();
    }

    /** The current pop-up: the last one started or stopped, else a new one with the default text. */
    public static TextSprite current() {
        if (Popup.owner == null) {
            TextSprite t = new TextSprite();
            t.setText(Bounds2.getDefaultText());
            Popup.owner = t;
        }
        return (TextSprite) Popup.owner;
    }

    public static String empty() {
        return "";
    }

    public static int fontKind(Object p) {
        return ((Message) p).cachedKey;
    }

    public static String fromInt(int i) {
        return String.valueOf(i);
    }

    public static BitmapFont mediumFont() {
        return BitmapFont.PLAIN;
    }

    public static int offsetOf(Object part) {
        return -((javax.microedition.lcdui.Image) part).getWidth() / 2;
    }

    public static void reset() {
        RefreshState.pending = false;
    }

    /** Runs task every period ms, first at the given Date or after one period. */
    public static void schedule(Object task, Object first, long period) {
        Timer timer = new Timer();
        if (first == null) {
            timer.schedule((TimerTask) task, period, period);
        } else {
            timer.schedule((TimerTask) task, (Date) first, period);
        }
    }

    public static int scoreOf(int row) {
        return GameState.bytes[row];
    }

    public static short toCode(int row) {
        return GameState.codes[row];
    }

    public static BaseCodec currentContext() {
        return PollingWorker.labels;
    }

    /** The entry under the list's cursor. */
    public static Item currentSelection() {
        return PagedList.layoutNode(PagedList.getInstance());
    }

    /** Log lines name the screen shown. */
    public static String errorPrefix() {
        return String.valueOf(PollingWorker.labels);
    }

    public static int idOf(Item item) {
        return item.id;
    }

    /** The number shown after the entry's name. */
    public static int labelOf(Item item) {
        return item.id;
    }

    /** The slot art is kept by kind. */
    public static int indexOf(int key) {
        return key;
    }

    public static TextFont smallFont() {
        return Screen.secondaryFont;
    }

    public static String trim(Object text) {
        return text.toString().trim();
    }


    public static void logError(Object exception) {
        ((Exception) exception).printStackTrace();
    }

    public static void pause(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }
}
