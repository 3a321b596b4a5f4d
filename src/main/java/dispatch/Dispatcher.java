package dispatch;

import java.util.Random;

public final class Dispatcher {
    public static int nextInt(Random random) {
        return random.nextInt();
    }
}
