package app.sprite;

import javax.microedition.lcdui.Font;

/** A font that the screens draw their texts in. */
public class TextFont {
    public final Font font;

    public TextFont(Font font) {
        this.font = font;
    }
}
