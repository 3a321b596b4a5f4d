package assets;

import app.sprite.BitmapFont;

public final class Dispatcher {
    public static int getIndex() {
        return 0;
    }

    /** The status panel's second line. */
    public static BitmapFont getImage() {
        return BitmapFont.SMALL;
    }
}
