/*
 * Helpers for appending text and numbers, reading a layout's id, copying a list into an array and
 * sending a command packet. The send method builds a ChunkBuffer of the given kind and writes a
 * byte count, a byte target and a short code into it. It then writes the buffer to the link's
 * connection and always hands it to PositionHelper.release afterwards.
 */
package app.ui.form;

import app.sprite.Callback;
import app.sprite.Cell;
import app.sprite.ChunkBuffer;
import app.sprite.NodeCast;
import app.sprite.LayoutItem;
import app.task.PositionHelper;

import java.io.DataOutputStream;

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

    public static LayoutItem[] itemsOf(Callback list) {
        // The array is sized by list.size() so that copyInto has room for every element.
        LayoutItem[] items = new LayoutItem[list.size()];
        list.copyInto(items);
        return items;
    }

    /** Sends a command to the game's server: a packet of the kind, with the count, the target and the code. */
    public static void send(NodeCast link, byte kind, byte count, byte target, short code) {
        ChunkBuffer packet = new ChunkBuffer(kind);
        try {
            DataOutputStream out = packet.openOutput();
            out.writeByte(count);
            out.writeByte(target);
            out.writeShort(code);
            link.connection.write(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PositionHelper.release(packet);
        }
    }
}
