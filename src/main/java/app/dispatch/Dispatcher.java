package app.dispatch;

import app.sprite.cursor3;
import app.task.Arithmetic;
import app.task.PositionHelper;

public final class Dispatcher {
    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static int lengthOf(cursor3 item) {
        return item.length;
    }

    public static String decode(short[] table, int offset, byte length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }
}
