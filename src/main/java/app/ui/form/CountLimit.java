package app.ui.form;

import app.sprite.BaseCodec;
import app.sprite.SortedMap;

public final class CountLimit {
    public static int pointerY() {
        return BaseCodec.pointerY;
    }

    public static int countOf(SortedMap map) {
        return map.size();
    }
}
