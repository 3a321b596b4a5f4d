package app.screen;

import app.sprite.BitmapFont;
import app.sprite.Canvas2;
import app.sprite.HostProbe;
import app.sprite.Painter;

import java.util.Vector;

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
        Vector lines = new Vector();
        int start = 0;
        while (start < s.length()) {
            int end = start + 1;
            int lastSpace = -1;
            while (end < s.length() && f.font.substringWidth(s, start, end + 1 - start) <= width) {
                if (s.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            if (end < s.length() && lastSpace > start) {
                end = lastSpace + 1;
            }
            lines.addElement(s.substring(start, end).trim());
            start = end;
        }
        if (lines.isEmpty()) {
            lines.addElement(s);
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }

    /** Draws the pop-up's selection icon (a blank placeholder). */
    public static void drawIcon(int x, int y, Canvas2 c) {
        if (icon == null) {
            icon = Painter.load("");
        }
        c.drawImage(icon, x, y, 0);
    }
}
