package app.sprite;

import app.core.World;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import app.task.PositionHelper;
import app.ui.form.MainScreen;
import app.ui.form.Numbers;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import FieldIndexes.Bounds2;
import app.main.GameContext;
import app.task.Clock2;
import app.screen.ScreenTransition;

/**
 * Loads the game's images by name, through the image cache.
 */
public final class Painter {
    /** Guard: negative, so the display is read and screens are shown. */
    public static int mode() {
        return -1;
    }

    /**
     * The image of the given resource name, from the cache or the resource; where no resource has
     * that name, a blank 24-pixel square (the buttons draw slices 24 pixels high of their frame
     * pieces).
     */
    public static Image load(String name) {
        return ImageCache.load("/" + name, 24);
    }

    /** The items that the form helpers scan. */
    public static Callback items = new Callback(new Vector());
    /** The ids that are locked. */
    public static Vector locked = new Vector();

    public static int guardValue() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    /** Asks the main canvas, once it is shown, for a new frame. */
    public static void repaint() {
        if (Numbers.getHomeScreen() instanceof Canvas) {
            ((Canvas) Numbers.getHomeScreen()).repaint();
        }
    }

    public static void reportError(Exception e) {
        e.printStackTrace();
    }

    public static void report(Exception e) {
        e.printStackTrace();
    }

    /** The name table's entries that save() writes. */
    public static Callback entries() {
        return RecordCodec.selectedIndex;
    }

    public static byte[] toBytes(ByteArrayOutputStream out) {
        return out.toByteArray();
    }

    public static void writeByte(DataOutputStream out, byte value) throws IOException {
        out.writeByte(value);
    }

    /**
     * The form's first stored value, read back from its record store the first time; a value
     * never stored reads as the default text.
     */
    public static String getLabelsValue() {
        if (MainScreen.label2 == null) {
            String stored = RecordStores.decodeText(PositionHelper.decode(MainScreen.getCodeTable(), 89, 7, 922));
            MainScreen.label2 = stored == null ? Bounds2.getDefaultText() : stored;
        }
        return MainScreen.label2;
    }

    public static Callback cursors() {
        return items;
    }

    public static Cell layoutOf(LayoutItem item) {
        return item.layout;
    }

    public static int idOf(Cell layout) {
        return layout.Layout;
    }

    public static boolean isLocked(int id) {
        return locked.contains(Integer.valueOf(id));
    }

    public static String replace(String text, String part, String with) {
        return text.replace(part, with);
    }

    public static boolean same(String a, String b) {
        return a.equals(b);
    }

    /** The number of frames that the ticker watches. */
    public static int count() {
        return Bounds2.frames().length;
    }

    public static int getState(PlayerState player) {
        return player.instance;
    }

    public static int style() {
        return Graphics.TOP | Graphics.LEFT;
    }

    /** The sprite data (image and frame count) by name. */
    public static Hashtable sprites = new Hashtable();
    public static int[] slotValues = new int[5];
    public static int[] slotTypes = new int[5];
    public static Image badge;
    /** The one that RangeMatcher measures from. */
    public static GlyphRenderer renderer = new GlyphRenderer();

    public static int status() {
        return -1;
    }

    public static String label(Duration d) {
        return d.instance.label2;
    }

    public static Hashtable current() {
        return FrameStore.selectedIndex;
    }

    public static Hashtable table() {
        return PayloadDecoder.lookup;
    }

    public static String labelOf(SpriteEntry e) {
        return e.label2;
    }

    public static Hashtable getSpriteSource() {
        return sprites;
    }

    public static int length(String s) {
        return s.length();
    }

    /** A slot is drawn while it stands on the screen. */
    public static boolean isActive(int y, int anchor) {
        return y >= 0;
    }

    public static int[] getSlotValues() {
        return slotValues;
    }

    public static int[] getSlotTypes() {
        return slotTypes;
    }

    public static Image getBadgeImage() {
        return badge;
    }

    /** A new level state, not finished. */
    public static void prepareLevel() {
        LevelState.finished = false;
        GameContext.levelState = new LevelState();
    }

    public static void startLevel() {
        restart();
    }

    /** Runs the game again and shows the level's screen. */
    public static void restart() {
        GameState.active = true;
        Clock2.showScreen(Strings.getGameScreen());
    }

    public static LevelState getCurrentLevel() {
        return GameContext.levelState;
    }

    public static int guard() {
        return -1;
    }

    public static GlyphRenderer getRenderer() {
        return renderer;
    }

    public static int heightOf(Segment s) {
        return s.height;
    }


    public static int value() {
        return -1;
    }

    public static void add(Object o) {
        World.sprites.addElement(o);
    }

    public static int getX(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getPosX(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getPosition(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getCursor(Object o) {
        return ((SpriteBase) o).posX;
    }

    public static int getY(Object o) {
        return ((SpriteBase) o).posY;
    }

    public static int getStep(Object o) {
        return ((SpriteBase) o).step;
    }

    public static Image getBaseSpan(Object o) {
        return Positions.getImage(o);
    }

    public static void drawSprite(Object g, short id, int x, int y, int transform, int anchor) {
        Positions.drawTile(g, id, x, y, transform, anchor);
    }

    /** The three profile texts that ProfileSelector picks from; the game's own texts fill them. */
    public static String firstText;
    private static Counter[] counters;

    public static int getSettingsCount() {
        return 24;
    }

    public static int getDepth() {
        return -1;
    }

    public static int pendingCount() {
        return 0;
    }

    public static int getPaintCount() {
        return 0;
    }

    public static int sign() {
        return -1;
    }

    /** One glyph set per row of the entry table, each of two blank parts. */
    public static Counter[] getCounterTable() {
        int n = GameState.labels == null ? 0 : GameState.labels.length;
        if (counters == null || counters.length != n) {
            counters = new Counter[n];
            for (int i = 0; i < n; i++) {
                counters[i] = new Counter(new Image[] {load(""), load("")});
            }
        }
        return counters;
    }

    public static int lookup(int row) {
        return row;
    }

    public static void drawGlyph(Graphics c, Image image, int x, int y, int transform, int anchor) {
        c.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }

    public static DataOutputStream encode(ChunkBuffer w) {
        return w.openOutput();
    }

    public static String getFirstText() {
        return firstText;
    }

    public static boolean isReady() {
        return ScreenTransition.shown != null;
    }

    public static int getCursorX() {
        return BaseCodec.pointerX;
    }

    public static int getClipX() {
        return app.ui.form.RefreshState.cursorX;
    }

    public static boolean isWide() {
        return BaseCodec.screenWidth > 320;
    }

    /** The message list: the named list that Message keeps. */
    public static Callback queue() {
        return Message.selectedIndex;
    }

    public static String[] labels(Object p) {
        return ((Message) p).label4;
    }

    public static BitmapFont sprite() {
        return BitmapFont.SMALL;
    }

    public static String prefix() {
        return Strings.empty();
    }

    public static int stage() {
        return -1;
    }

    /** False while the game's canvas is hidden. */
    public static boolean isVisible() {
        return Numbers.display().isShown();
    }

    /** Ends a part of the drawing: the colour goes back to black. */
    public static void flush(Graphics canvas) {
        canvas.setColor(0);
    }

    /** Items of one kind share the art of their slot animation. */
    public static int keyOf(Item item) {
        return item.kind;
    }

    /** The image of a slot's art, or null while it is not ready. */
    public static Image imageOf(Object slot) {
        return slot instanceof Image ? (Image) slot : null;
    }

    /** The icon at x, y, over a shadow one pixel down and right. */
    public static void drawIcon(Graphics canvas, Image icon, int x, int y, int anchor, int shadowColor) {
        canvas.setColor(shadowColor);
        canvas.fillRect(x + 1, y + 1, icon.getWidth(), icon.getHeight());
        canvas.drawImage(icon, x, y, anchor);
    }


    /** Guard: not positive, so QueueWorker reads whether its drawer is ready. */
    public static int size() {
        return 0;
    }

    public static byte[] toByteArray(ByteArrayOutputStream out) {
        return out.toByteArray();
    }
}
