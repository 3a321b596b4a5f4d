package app.task;

import app.sprite.MainCanvas;
import app.sprite.RecordCodec;
import app.sprite.BaseCodec;
import app.sprite.Clock;
import app.sprite.Frame2;
import app.sprite.GlyphRenderer;
import app.sprite.ImageCache;
import app.sprite.ImageFrame;
import app.sprite.Segment;
import app.sprite.Sprite;
import app.sprite.TileBounds;
import java.util.Hashtable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import app.core.World;
import app.sprite.SpriteBase;
import app.sprite.Button;
import app.sprite.ChunkBuffer;
import app.sprite.Painter;
import app.sprite.Message;
import app.sprite.Session;
import app.ui.form.Numbers;
import java.util.TimerTask;
import app.sprite.Item;
import app.sprite.PagedList;

/**
 * Start-up helpers: the canvas whose loop runs the game, number parsing and memory release.
 */
public final class PositionHelper {
    /** Guard: positive, so MainMidlet's code table is read. */
    public static int count() {
        return 1;
    }

    /** Guard: not negative, so pointer drags and the frame timer are read. */
    public static int timing() {
        return 0;
    }

    /** The main canvas, whose run() is the game loop that MainMidlet starts on its own thread. */
    public static Runnable createPoller() {
        return MainCanvas.get();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** True once the game clock has been started. */
    public static boolean isReady() {
        return Clock2.isStarted();
    }

    public static short parseShort(String s) {
        return Short.parseShort(s);
    }

    /** Releases the memory that loading left behind. */
    public static void flush() {
        System.gc();
    }

    /** The slot that the form helpers selected last (an item's layout id). */
    public static int slot;

    public static int state() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static String labelOf(RecordCodec entry) {
        return entry.label2;
    }

    public static boolean isBlank(String text) {
        return text.trim().length() == 0;
    }

    public static void setSlot(int id) {
        slot = id;
    }

    /** The colour of the ticker's text. */
    public static int color() {
        return 0xFFFFFF;
    }

    /** The dialog shown when play cannot go on: a bare screen, with no text of its own. */
    public static BaseCodec noticeDialog = new BaseCodec() {
    };
    /** The address that stopTask asks the phone to open. */
    public static String url;

    /** The ticks that a particle waits before it plays. */
    public static int limit(Object p) {
        return ((TileBounds) p).FieldIndexes;
    }

    /** Draws the frame of the effect at the point, placed by the anchor. */
    public static void paint(Object effect, int frame, int x, int y, int transform, int anchor, Graphics g) {
        javax.microedition.lcdui.game.Sprite s = (javax.microedition.lcdui.game.Sprite) effect;
        s.setFrame(frame);
        s.setTransform(transform);
        if ((anchor & Graphics.HCENTER) != 0) {
            x -= s.getWidth() / 2;
        } else if ((anchor & Graphics.RIGHT) != 0) {
            x -= s.getWidth();
        }
        if ((anchor & Graphics.VCENTER) != 0) {
            y -= s.getHeight() / 2;
        } else if ((anchor & Graphics.BOTTOM) != 0) {
            y -= s.getHeight();
        }
        s.setPosition(x, y);
        s.paint(g);
    }

    public static int offsetY(Object p) {
        return ((TileBounds) p).cols;
    }

    public static int checkValue() {
        return 1;
    }

    public static int getX(Clock c) {
        return c.Layout;
    }

    public static int getY(Clock c) {
        return c.mode;
    }

    public static short indexOf(Frame2 f) {
        return f.label4;
    }

    public static String offset(short[] table, int offset, byte length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static int check(Sprite s) {
        return s.cachedKey;
    }

    public static BaseCodec getNoticeDialog() {
        return noticeDialog;
    }

    public static String getUrl() {
        return url;
    }

    public static int guard() {
        return 1;
    }

    /** The sprite data of the name; a name with none gets the blank image as one frame. */
    public static ImageFrame loadSpriteData(String name, Hashtable source) {
        ImageFrame data = (ImageFrame) source.get(name);
        if (data == null) {
            Image image = ImageCache.get(name);
            data = new ImageFrame(image != null ? image : ImageCache.blank(), (byte) 1);
            source.put(name, data);
        }
        return data;
    }

    public static void stop(Player sound) {
        if (sound != null) {
            try {
                sound.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** How far the segment lies from the point. */
    public static int computeScore(int x, int y, int start, int end) {
        return Arithmetic.abs(start - x) + Arithmetic.abs(end - y);
    }

    public static int flagOf(Segment s) {
        return s.flag;
    }

    public static boolean precedes(int id, int key) {
        return id < key;
    }

    public static int rendererId(GlyphRenderer r) {
        return r.x;
    }

    /** The number of things that the matcher has set aside. */
    public static int selfId(Object matcher) {
        return ((app.ui.form.RangeMatcher) matcher).instance.size();
    }

    public static int offset() {
        return 1;
    }

    /** The view's height; also read as a guard, positive once the view is set. */
    public static int size() {
        return World.viewHeight;
    }

    public static boolean isReady(Object cell) {
        return app.task.BaseCodec.isReady(cell);
    }

    /** A button's option number, or a character's x. */
    public static int getPosition(Object o) {
        return o instanceof Button ? ((Button) o).selectedIndex : ((GlyphRenderer) o).x;
    }

    public static int toTile(Object g) {
        return ((GlyphRenderer) g).x;
    }

    public static int limit() {
        return World.cameraX;
    }

    public static int getLeftX() {
        return World.cameraX;
    }

    public static int getHeight() {
        return World.offsetY;
    }

    public static int getCenterX() {
        return World.viewHeight;
    }

    public static int getGroundY(Object o) {
        return ((SpriteBase) o).CountFormatter;
    }

    public static int remaining(Object o) {
        return ((SpriteBase) o).duration;
    }

    private static Image mark;

    public static int activeCount() {
        return 1;
    }

    public static int getInstanceIndex() {
        return 0;
    }

    public static int positionLevel() {
        return 0;
    }

    public static Image getMarkImage() {
        if (mark == null) {
            mark = Painter.load("");
        }
        return mark;
    }

    public static String format(int i) {
        return String.valueOf(i);
    }

    /** Closes the packet's streams; a packet that was never made is skipped. */
    public static void release(ChunkBuffer w) {
        if (w != null) {
            w.closeStreams();
        }
    }

    /** The status countdown's step, run once a second. */
    public static TimerTask getTask() {
        return new TimerTask() {
            public void run() {
                Session.decrementIndex();
            }
        };
    }

    /** The status countdown has run out: the status ends. */
    public static void finish() {
        Session.reset();
    }

    public static void drawPanel(int x, int y, int w, int h, Graphics c) {
        c.setColor(0xFFFFFF);
        c.fillRect(x, y, w, h);
        c.setColor(0);
        c.drawRect(x, y, w, h);
    }

    public static int kind(Object p) {
        return ((Message) p).defaultByte;
    }

    public static int measure(Object image) {
        return ((Image) image).getWidth();
    }

    /** Blanks the area's image for drawing anew. */
    public static void redraw(Object image) {
        Image img = (Image) image;
        Graphics g = img.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    /** The camera's horizontal offset; the screens are drawn shifted left by it. */
    public static int offsetX;

    public static int status() {
        return 1;
    }

    public static int getOffsetX() {
        return offsetX;
    }

    /** The list scrolls its page up by its offset. */
    public static int getScrollY() {
        return -PagedList.baseOffset();
    }

    public static String labelOf(Item item) {
        return item.label;
    }

    /** Frame number frame of the sprite, at x, y. */
    public static void drawItem(Object sprite, int frame, int x, int y, int transform, int unused, Graphics canvas) {
        javax.microedition.lcdui.game.Sprite s = (javax.microedition.lcdui.game.Sprite) sprite;
        s.setFrame(frame);
        s.setTransform(transform);
        s.setPosition(x, y);
        s.paint(canvas);
    }


    /** Guard: positive, so QueueWorker hands its packets to the drawer. */
    public static int capacity() {
        return 1;
    }
}
