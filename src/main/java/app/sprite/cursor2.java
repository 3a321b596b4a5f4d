package app.sprite;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/** An image cut into equal frames: the phone's game Sprite under the name that the code uses. */
public class cursor2 extends javax.microedition.lcdui.game.Sprite {
    public cursor2(Image image, int frameWidth, int frameHeight) {
        super(image, frameWidth, frameHeight);
    }
}
