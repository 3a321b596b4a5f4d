package app.task;

import javax.microedition.lcdui.Graphics;
import app.sprite.BaseCodec;
import app.sprite.BitmapFont;

public final class GameProfile {
    private static BitmapFont font;

    public static int getFrameCount() {
        return 1;
    }

    /** Picks the pop-up's text font for the screen: the small one up to 176 pixels wide. */
    public static void prepareText() {
        font = BaseCodec.screenWidth <= 176 ? BitmapFont.SMALL : BitmapFont.PLAIN;
    }

    public static BitmapFont getFont() {
        if (font == null) {
            prepareText();
        }
        return font;
    }

    /** The x of the pop-up's text column: the middle of the screen. */
    public static int getTextColor() {
        return BaseCodec.screenWidth / 2;
    }

    public static void drawText(Object f, Graphics c, String s, int x, int y, int anchor) {
        ((BitmapFont) f).draw(c, s, x, y, anchor);
    }
}
