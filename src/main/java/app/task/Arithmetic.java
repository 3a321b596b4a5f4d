package app.task;

import app.sprite.BaseCodec;
import app.sprite.Canvas2;
import app.sprite.Item;
import app.sprite.SortedMap;
import app.sprite.TextFont;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import ui.MenuScreen;
import ui.Screen;

public final class Arithmetic {
    /** The keypad's flags by number: 0 to 9 the digits, 10 '*', 11 '#', 12 and 13 the soft keys. */
    private static final boolean[] keys = new boolean[14];

    public static int sign() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    /** The flags, with the key pressed in this frame set; the arrows and fire count as 2, 8, 4, 6, 5. */
    public static boolean[] keys() {
        int code = BaseCodec.keyCode;
        if (code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9) {
            keys[code - Canvas.KEY_NUM0] = true;
        } else if (code == Canvas.KEY_STAR) {
            keys[10] = true;
        } else if (code == Canvas.KEY_POUND) {
            keys[11] = true;
        } else if (code == -6 || code == -7) {
            keys[code == -6 ? 12 : 13] = true;
        } else if (code >= -5 && code <= -1) {
            keys[new int[] {2, 8, 4, 6, 5}[-code - 1]] = true;
        }
        return keys;
    }

    public static boolean pointerIn(int x, int y, int width, int height) {
        return BaseCodec.pointerX >= x && BaseCodec.pointerX < x + width
                && BaseCodec.pointerY >= y && BaseCodec.pointerY < y + height;
    }

    /** A state above 0 is active: pointer input is left to it. */
    public static boolean isActive(int state) {
        return state > 0;
    }

    public static int size(SortedMap map) {
        return map.size();
    }

    public static int countOf(SortedMap map) {
        return map.size();
    }

    public static Object entryAt(SortedMap map, int index) {
        return map.elementAt(index);
    }

    /** The item with the id, or null (an id of -1 marks a place past the end). */
    public static Item getItem(SortedMap map, int id) {
        for (int i = 0; i < map.size(); i++) {
            if (((Item) map.elementAt(i)).id == id) {
                return (Item) map.elementAt(i);
            }
        }
        return null;
    }

    public static void fillRect(Canvas2 canvas, int x, int y, int width, int height) {
        canvas.graphics.fillRect(x, y, width, height);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static TextFont defaultFont() {
        return Screen.primaryFont;
    }

    /** Counts the draws that hold the item; disposeItem and Numbers.release give it back. */
    public static void prepareItem(Item item) {
        item.holds++;
    }

    public static void disposeItem(Item item) {
        item.holds--;
    }

    /** The numbered image of the item's kind. */
    public static Image iconOf(Item item) {
        return MenuScreen.frameImages[item.kind];
    }

    /** Frame number frame of a strip of square frames. */
    public static void drawSlot(Image image, Canvas2 canvas, int frame, int x, int y, int transform, int anchor) {
        int size = image.getHeight();
        canvas.graphics.drawRegion(image, frame * size, 0, size, size, transform, x, y, anchor);
    }
}
