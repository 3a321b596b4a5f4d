package runtime;

import app.sprite.Callback;
import app.sprite.TileBounds;
import javax.microedition.lcdui.game.Sprite;
import java.io.IOException;
import java.util.Vector;
import app.sprite.ChunkBuffer;
import app.sprite.Label;
import app.task.Arithmetic;

/** Particle list and effect helpers. */
public final class Dispatcher {
    public static void add(Callback list, Object o) {
        list.addElement(o);
    }

    /** The ticks that a particle has waited so far. */
    public static int lane(Object p) {
        return ((TileBounds) p).SettingsStore;
    }

    /** The number of frames of the effect. */
    public static int wrap(Object effect) {
        return ((Sprite) effect).getRawFrameCount();
    }

    public static int status() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static void send(Label link, ChunkBuffer packet) throws IOException {
        link.write(packet);
    }

    public static void remove(Vector list, Object item) {
        list.removeElement(item);
    }
}
