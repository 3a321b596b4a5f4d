package app.sprite;

import javax.microedition.lcdui.Image;

import app.task.Arithmetic;

/**
 * Screen helpers of the loading screen: the screen's height, the current displayable, the
 * screen that follows loading.
 */
public final class ScreenUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static int getHeight() {
        return MainCanvas.get().getHeight();
    }

    public static String toText(StringBuilder sb) {
        return sb.toString();
    }

    /** The current pop-up. */
    public static TextSprite current() {
        return Strings.current();
    }

    /** The corner image of the loading screen. */
    public static Image getImage() {
        return Dispatcher.getIcon2();
    }

    /** The paged list on its first page: the screen that loading hands over to. */
    public static BaseCodec getScreen() {
        PagedList list = PagedList.getInstance();
        PagedList.selectSlot(list, 0);
        return list;
    }
}
