package app.core;

import app.sprite.BitmapFont;

public final class Dispatcher {
    public static int measure(BitmapFont f) {
        return f.font.getHeight();
    }

    public static BitmapFont getTextPaint() {
        return BitmapFont.PLAIN;
    }
}
