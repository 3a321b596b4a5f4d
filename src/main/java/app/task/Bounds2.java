package app.task;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class Bounds2 {
    /**
     * The text broken into lines no wider than the width in the font, at spaces where it can; an
     * empty text gives one empty line.
     */
    public static String[] create(Font font, String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = start + 1;
            int space = -1;
            while (end < text.length() && font.substringWidth(text, start, end + 1 - start) <= width) {
                if (text.charAt(end) == ' ') {
                    space = end;
                }
                end++;
            }
            if (end < text.length() && space > start) {
                end = space + 1;
            }
            lines.addElement(text.substring(start, end).trim());
            start = end;
        }
        if (lines.isEmpty()) {
            lines.addElement(text);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
