package dispatch;

import app.sprite.Callback;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public final class Dispatcher {
    public static int state() {
        return 1;
    }

    public static short readShort(DataInputStream in) throws IOException {
        return in.readShort();
    }

    public static void add(Callback list, Object item) {
        list.addElement(item);
    }

    public static void closeInput(DataInputStream in) throws IOException {
        in.close();
    }

    public static void writeUtf(DataOutputStream out, String text) throws IOException {
        out.writeUTF(text);
    }

    public static int nextInt(Random random) {
        return random.nextInt();
    }
}
