package app.sprite;

import app.core.Popup;
import app.ui.form.Numbers;
import app.ui.form.RefreshState;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import FieldIndexes.Bounds2;

public final class Strings {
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

    public static String asString(StringBuilder sb) {
        return sb.toString();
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

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }

    public static String empty() {
        return "";
    }

    public static int fontKind(Object p) {
        return ((Palette) p).cachedKey;
    }

    public static String fromInt(int i) {
        return String.valueOf(i);
    }

    public static BitmapFont mediumFont() {
        return BitmapFont.PLAIN;
    }

    public static long now() {
        return System.currentTimeMillis();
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
}
