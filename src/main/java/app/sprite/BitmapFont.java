package app.sprite;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text face of the screens: the phone's font in a colour. Anchors are the screens' own: 0 left,
 * 1 right, 2 centre, all from the top.
 */
public final class BitmapFont {
    public static final BitmapFont PLAIN = new BitmapFont(Font.SIZE_MEDIUM, Font.STYLE_PLAIN);
    public static final BitmapFont BOLD = new BitmapFont(Font.SIZE_MEDIUM, Font.STYLE_BOLD);
    public static final BitmapFont SMALL = new BitmapFont(Font.SIZE_SMALL, Font.STYLE_PLAIN);
    public static final BitmapFont LARGE = new BitmapFont(Font.SIZE_LARGE, Font.STYLE_PLAIN);

    public final Font font;

    public BitmapFont(int size, int style) {
        font = Font.getFont(Font.FACE_SYSTEM, style, size);
    }

    public void draw(Graphics c, String s, int x, int y, int anchor) {
        c.setFont(font);
        c.setColor(0);
        c.drawString(s, x, y, Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT));
    }
}
