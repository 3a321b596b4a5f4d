package app.ui.form;

import app.sprite.Callback;
import app.sprite.Cell;
import app.sprite.cursor3;
import app.task.PositionHelper;

import java.io.DataOutputStream;
import java.io.IOException;

public final class FormCalls {
    public static StringBuilder appendInt(StringBuilder text, int value) {
        return text.append(value);
    }

    public static StringBuilder appendText(StringBuilder text, String part) {
        return text.append(part);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return PositionHelper.decode(table, offset, length, key);
    }

    public static int idOf(Cell layout) {
        return layout.Layout;
    }

    public static cursor3[] itemsOf(Callback list) {
        cursor3[] items = new cursor3[list.size()];
        list.copyInto(items);
        return items;
    }

    /** Writes a command on the link's output: the three bytes, then the code. */
    public static void send(Object link, byte kind, byte count, byte target, short code) {
        try {
            DataOutputStream out = (DataOutputStream) link;
            out.writeByte(kind);
            out.writeByte(count);
            out.writeByte(target);
            out.writeShort(code);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
