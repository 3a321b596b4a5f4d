package core;

import app.task.PositionHelper;
import app.sprite.Segment;
import app.sprite.BaseCodec;
import app.sprite.BitmapFont;
import app.sprite.Button;
import app.ui.form.RefreshState;
import javax.microedition.lcdui.Image;
import app.task.Arithmetic;

public final class Dispatcher {
    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    /** True in the frame that the pointer was dragged. */
    public static boolean isReady() {
        return BaseCodec.pointerDragged;
    }

    public static int kindOf(Segment s) {
        return s.kind;
    }

    public static int getMode() {
        return 1;
    }

    public static boolean isShown(Object b) {
        return ((Button) b).collisionMap;
    }

    public static int getHeight(Object b) {
        return ((Button) b).cachedImageB;
    }

    /** True while the pointer is held down. */
    public static boolean isPressed() {
        return BaseCodec.pointerDown;
    }

    /** The shared dispatcher: hands the option and argument to the target screen. */
    public static void dispatch(Object target, int option, Object argument) {
        ((BaseCodec) target).update(option, argument);
    }

    public static boolean matches(Image a, Image b) {
        return a == b;
    }

    public static BitmapFont getFont() {
        return BitmapFont.PLAIN;
    }

    public static int getOffset() {
        return RefreshState.frame;
    }

    /** Guard: not negative, so SocketLink reads its connection. */
    public static int level() {
        return 1;
    }

    public static String slice(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }
}
