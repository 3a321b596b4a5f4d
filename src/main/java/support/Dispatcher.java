package support;

import app.task.PositionHelper;
import java.io.IOException;
import java.io.InputStream;

public final class Dispatcher {
    public static int status() {
        return 1;
    }

    public static String transform(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static int count() {
        return 0;
    }

    public static void closeStream(InputStream in) throws IOException {
        in.close();
    }
}
