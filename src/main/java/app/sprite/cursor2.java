package app.sprite;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/** The phone's Sprite: an image cut into frames of the given width and height. */
public class cursor2 extends Sprite {
    public cursor2(Image image, int frameWidth, int frameHeight) {
        super(image, frameWidth, frameHeight);
    }
}
