package app.ui.form;

import app.sprite.Canvas2;
import app.sprite.Item;
import app.sprite.Painter;
import app.sprite.Strings;

import javax.microedition.lcdui.Image;

import support.Dispatcher;

public final class Numbers {
    /** The camera's vertical offset; the screens are drawn shifted up by it. */
    public static int offsetY;

    public static int size() {
        return 1;
    }

    public static int measure() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int getOffsetY() {
        return offsetY;
    }

    public static void translate(Canvas2 canvas, int dx, int dy) {
        canvas.graphics.translate(dx, dy);
    }

    public static int intValue(Object value) {
        return ((Integer) value).intValue();
    }

    public static String toText(StringBuilder builder, String text) {
        return builder.append(text).toString();
    }

    public static StringBuilder appendValue(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String errorText(Exception e) {
        return e.toString();
    }

    /** The item's kind: its icon frame and its numbered image. */
    public static int indexOf(Item item) {
        return item.kind;
    }

    /**
     * Makes the art of the item's slot animation ready, a strip of square frames. The art is not in
     * the commit, so a blank strip with as many frames as the item shows stands in.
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
}
