/*
 * Static one-line helpers that stand between callers and library or app methods: stream reads,
 * writes and closes, list appends, a random int, the plain bitmap font, field reads from an Object
 * cast to Message, and table decoding through Numbers.decode. The class keeps no state. state() is
 * a constant 1.
 */
package dispatch;

import app.sprite.Callback;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import app.sprite.BitmapFont;
import app.sprite.Message;
import app.ui.form.Numbers;
import java.util.Vector;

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

    public static BitmapFont defaultFont() {
        return BitmapFont.PLAIN;
    }

    /**
     * The cast throws ClassCastException for any object that is not a Message, and the same holds
     * for startTime and idOf.
     */
    public static int displayMode(Object p) {
        return ((Message) p).mode;
    }

    public static long startTime(Object p) {
        return ((Message) p).label3;
    }

    public static int idOf(Object p) {
        return ((Message) p).label2;
    }

    /**
     * Unlike add, this takes a plain Object and casts it to Vector, so passing anything else fails
     * only at run time.
     */
    public static void push(Object list, Object item) {
        ((Vector) list).addElement(item);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
