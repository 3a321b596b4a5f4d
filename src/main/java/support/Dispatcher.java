package support;

import java.io.IOException;
import java.io.InputStream;

public final class Dispatcher {
    public static int count() {
        return 0;
    }

    public static void closeStream(InputStream in) throws IOException {
        in.close();
    }
}
