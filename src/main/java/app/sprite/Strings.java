package app.sprite;

import midlet.PollingWorker;

import ui.Screen;

public final class Strings {
    public static BaseCodec currentContext() {
        return PollingWorker.labels;
    }

    /** The entry under the list's cursor. */
    public static Item currentSelection() {
        return frameImage.layoutNode(frameImage.getInstance());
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

    /** True while the pointer is down or was released in this frame. */
    public static boolean isActive() {
        return BaseCodec.pointerDown || BaseCodec.pointerReleased;
    }

    public static boolean isReleased() {
        return BaseCodec.pointerReleased;
    }

    public static TextFont smallFont() {
        return Screen.secondaryFont;
    }

    public static String trim(Object text) {
        return text.toString().trim();
    }
}
