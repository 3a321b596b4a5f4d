package support;

import app.task.PositionHelper;

public final class Dispatcher {
    public static int status() {
        return 1;
    }

    public static String transform(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }
}
