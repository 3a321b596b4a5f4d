package app.ui.form;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import app.sprite.GameState;
import app.sprite.Header;
import app.sprite.MainCanvas;
import app.sprite.RecordStores;

import app.task.Arithmetic;
import app.sprite.Frame2;
import java.io.DataInputStream;
import java.io.IOException;
import midlet.MainMidlet;
import app.sprite.Callback;
import app.sprite.ImageFrame;
import app.sprite.Segment;
import app.sprite.SpriteEntry;
import app.sprite.TileBounds;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import app.core.World;
import app.sprite.AnimatedSprite;
import app.sprite.AnimatedSprite2;
import app.sprite.CellState;
import app.sprite.Frame;
import app.sprite.SpriteBase;
import app.task.BoardConfig;
import app.sprite.BaseCodec;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.sprite.Counter;
import app.sprite.Message;
import app.sprite.Renderable;
import app.sprite.Item;
import app.sprite.Painter;
import app.sprite.Strings;
import support.Dispatcher;

/**
 * Start-up and text helpers: threads, lists, the entry names, saved numbers and string building.
 */
public final class Numbers {
    /** Guard: positive, so the loading screen's fields are read and the MIDlet can be destroyed. */
    public static int size() {
        return 1;
    }

    /** Guard: positive, so pointer releases are handed on. */
    public static int count() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** True when there is no worker to wait for. */
    public static boolean isReady(Object worker) {
        return worker == null;
    }

    public static void start(Thread thread) {
        thread.start();
    }

    public static Vector create() {
        return new Vector();
    }

    /** The screen that the game shows: the main canvas. */
    public static Displayable display() {
        return MainCanvas.get();
    }

    public static String[] getNames() {
        return GameState.labels;
    }

    /** The chosen entry's name. */
    public static String getText() {
        return Header.label3;
    }

    /** How many entries the table holds. */
    public static int getCount() {
        return GameState.labels == null ? 0 : GameState.labels.length;
    }

    /** The anchor of a centred image. */
    public static int getFont() {
        return Graphics.HCENTER | Graphics.VCENTER;
    }

    public static byte parseByte(String s) {
        return Byte.parseByte(s);
    }

    public static void saveInt(String name, int value) {
        RecordStores.saveByte(name, value);
    }

    public static StringBuilder append(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static StringBuilder add(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static StringBuilder add(StringBuilder sb, String text) {
        return sb.append(text);
    }

    /** Ends a loading frame: lets the other threads run. */
    public static void finish() {
        Thread.yield();
    }

    public static int guardValue() {
        return 1;
    }

    public static boolean ready() {
        return true;
    }

    /** The main canvas, which the settings form returns to. */
    public static Displayable getHomeScreen() {
        return display();
    }

    public static StringBuilder appendString(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendText(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendInt(StringBuilder text, int value) {
        return text.append(value);
    }

    public static String readUtf(DataInputStream in) throws IOException {
        return in.readUTF();
    }

    public static int getCursorX() {
        return MainScreen.selectedIndex;
    }

    public static int getCursorY() {
        return MainScreen.cachedKey;
    }

    public static boolean isHidden(boolean shown) {
        return !shown;
    }

    /** The frame's time in milliseconds. */
    public static int getMillis(Frame2 frame) {
        return frame.selectedIndex;
    }

    /** The frames counted so far; the main canvas counts one a frame. */
    public static int tickCount;
    public static int[] slotX = new int[5];
    public static Image icon9;
    /** True while a transfer is under way. */
    public static boolean busy;

    public static int ticks() {
        return tickCount;
    }

    public static int getTicks() {
        return tickCount;
    }

    /** The frame that a particle shows. */
    public static int stage(Object p) {
        return ((TileBounds) p).advanceCursor;
    }

    public static int offsetX(Object p) {
        return ((TileBounds) p).Layout;
    }

    public static void removeAt(Callback list, int i) {
        list.removeElementAt(i);
    }

    /** Draws the number at the point on the frame being painted. */
    public static void draw(int number, int x, int y, int anchor) {
        BaseCodec.graphics.drawString(String.valueOf(number), x, y, anchor | Graphics.TOP);
    }

    public static short asIndex(Frame2 f) {
        return f.label4;
    }

    public static Integer toNumber(short n) {
        return Integer.valueOf(n);
    }

    public static Integer toIndex(short n) {
        return Integer.valueOf(n);
    }

    public static String pack(short[] table, int offset, byte length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** The text without the blanks around it. */
    public static String format(String s) {
        return s.trim();
    }

    public static String tileOf(SpriteEntry e) {
        return e.tileImage;
    }

    public static StringBuilder appendValue(StringBuilder sb, int n) {
        return sb.append(n);
    }

    public static Image getIcon9() {
        return icon9;
    }

    public static Image getImage(ImageFrame data) {
        return data.label3;
    }

    /** The level of each entry. */
    public static short[] getLevels() {
        return GameState.codes;
    }

    public static Displayable getMainCanvas() {
        return display();
    }

    public static int[] getSlotX() {
        return slotX;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static void logError(Exception e) {
        e.printStackTrace();
    }

    /** Keeps the value as the first record of the store of that name. */
    public static void putInt(String name, int value) {
        saveInt(name, value);
    }

    public static void setCurrent(Displayable d) {
        Display.getDisplay(MainMidlet.instance).setCurrent(d);
    }

    /** One of the four modes 0 to 3. */
    public static int normalize(int mode) {
        return mode & 3;
    }

    public static int startOf(Segment s) {
        return s.start;
    }

    public static int endOf(Segment s) {
        return s.end;
    }

    public static int tick() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static String asString(Object o) {
        return String.valueOf(o);
    }

    public static void log(String tag, int value) {
        System.out.println(tag + ": " + value);
    }

    public static void log(String tag, String text) {
        System.out.println(tag + ": " + text);
    }

    public static void report(String tag, String text) {
        log(tag, text);
    }

    public static int createFrames(Object cell) {
        return ((CellState) cell).frames;
    }

    public static int lookup(Object cell) {
        return createFrames(cell);
    }

    public static int frameCountOf(Object cell) {
        return createFrames(cell);
    }

    public static int getFrameCount() {
        return World.frame;
    }

    public static int frameCount() {
        return World.frame;
    }

    public static int getCameraY() {
        return World.cameraY;
    }

    public static int getTopY() {
        return World.cameraY;
    }

    public static int minimum() {
        return World.cameraY;
    }

    public static int getFloorY(Object o) {
        return AnimatedSprite.getProbeY(o);
    }

    public static int getSpan(Object o) {
        return AnimatedSprite2.getCellX(o);
    }

    public static int getTargetX(Object o) {
        return ((SpriteBase) o).CountFormatter;
    }

    public static int getTargetY(Object o) {
        return ((SpriteBase) o).initPhase;
    }

    /** True while the sprite is in its attack state (3). */
    public static boolean isAttacking(Object o) {
        return World.getState(o) == 3;
    }

    public static boolean isPaused(Object o) {
        return isAttacking(o);
    }

    /** True when the tile at the pixel (x, y) is of the given kind. */
    public static boolean isBlocked(int x, int y, int kind) {
        return World.getTile(x / BoardConfig.getTileSize(), y / BoardConfig.getTileSize()) == kind;
    }

    public static boolean isWithin(int x, int y, int kind) {
        return isBlocked(x, y, kind);
    }

    public static void enqueue(Frame effect) {
        World.effects.addElement(effect);
    }

    public static void spawnEffect(int id, int x, int y, int loops) {
        enqueue(new Frame(id, x, y, 0, loops, -1));
    }

    public static void playEffect(int id, int x, int y, int loops) {
        spawnEffect(id, x, y, loops);
    }

    public static void emit(int id, int x, int y, int loops) {
        spawnEffect(id, x, y, loops);
    }

    public static void translate(Object g, int x, int y) {
        ((Graphics) g).translate(x, y);
    }

    public static void renderTile(Object g, int x, int y) {
        translate(g, x, y);
    }

    public static int mode() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    /** A running count, ten a second, that the entry list's glyphs animate by. */
    public static int counter() {
        return (int) (System.currentTimeMillis() / 100);
    }

    public static String prefix() {
        return "";
    }

    public static String getBlank() {
        return " ";
    }

    public static int getX(Object b) {
        return ((Button) b).cachedKey;
    }

    /** Runs a button's own handler with its option and argument. */
    public static void run(Renderable r, int option, Object argument) {
        r.update(option, argument);
    }

    public static Object[] partsOf(Counter c) {
        return c.parts;
    }

    public static Image toCodeOf(Object part) {
        return (Image) part;
    }

    /** Takes off the clip that drawBox set. */
    public static void flush(Graphics c) {
        Arithmetic.beginPaint(c);
    }

    public static Object modeCode() {
        return display();
    }

    public static int getLeft() {
        return RefreshState.cursorX;
    }

    public static int getTop() {
        return RefreshState.cursorY;
    }

    public static int getClipY() {
        return RefreshState.cursorY;
    }

    public static int getSpan() {
        return BaseCodec.pointerY;
    }

    public static boolean isSet(long time) {
        return time != -1;
    }

    public static void setValues(int[] values) {
        RefreshState.values = values;
    }

    public static BitmapFont smallFont() {
        return BitmapFont.SMALL;
    }

    public static BitmapFont altFont() {
        return BitmapFont.BOLD;
    }

    public static int tagOf(Object p) {
        return ((Message) p).tileImage;
    }

    /** Cuts the list to n entries. */
    public static void truncate(Object list, int n) {
        ((Vector) list).setSize(n);
    }

    public static void report(String s) {
        System.err.println(s);
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    /** The camera's vertical offset; the screens are drawn shifted up by it. */
    public static int offsetY;

    /** The next random number, 0 or more. */
    public static int next() {
        return Arithmetic.randomInt(0, Integer.MAX_VALUE - 1);
    }

    public static int measure() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int getOffsetY() {
        return offsetY;
    }

    public static void translate(Graphics canvas, int dx, int dy) {
        canvas.translate(dx, dy);
    }

    public static int intValue(Object value) {
        return ((Integer) value).intValue();
    }

    public static String toText(StringBuilder builder, String text) {
        return builder.append(text).toString();
    }

    public static String errorText(Exception e) {
        return e.toString();
    }

    /** The item's kind: its icon frame and its numbered image. */
    public static int indexOf(Item item) {
        return item.kind;
    }

    /**
     * Makes the art of the item's slot animation ready, a strip of square frames: a blank strip
     * with as many frames as the item shows.
     */
    public static void selectSlot(Item item) {
        int index = Strings.indexOf(Painter.keyOf(item));
        if (Dispatcher.slotsOf()[index] == null) {
            int count = 1;
            for (int i = 0; i < item.frames.length; i++) {
                count = Math.max(count, item.frames[i] + 1);
            }
            Dispatcher.slotsOf()[index] = Image.createImage(28 * count, 28);
        }
    }

    public static void release(Item item) {
        item.holds--;
    }


    public static StringBuilder withPort(StringBuilder text, int port) {
        return text.append(port);
    }
}
