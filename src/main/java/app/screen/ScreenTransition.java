package app.screen;

import javax.microedition.lcdui.Graphics;
import app.sprite.BitmapFont;
import app.sprite.HostProbe;
import app.sprite.Painter;
import app.task.Bounds2;

import javax.microedition.lcdui.Image;

/** The pop-up shown over the current screen (the screens' base runs and draws it), and its text. */
public final class ScreenTransition {
    public static HostProbe shown;
    private static Image icon;

    public static void register(HostProbe popup, Object layer, Object left, Object centre, Object right) {
        shown = popup;
    }

    public static void dismiss() {
        shown = null;
    }

    /** Wraps s into lines no wider than width, breaking at spaces where it can. */
    public static String[] split(BitmapFont f, String s, int width) {
        return Bounds2.create(f.font, s, width);
    }

    /** Draws the pop-up's selection icon (a blank placeholder). */
    public static void drawIcon(int x, int y, Graphics c) {
        if (icon == null) {
            icon = Painter.load("");
        }
        c.drawImage(icon, x, y, 0);
    }
}
