/*
 * Keeps a label paired with a byte value and reads or writes a list of such pairs as one byte
 * record. load() reads the record named by decoding codeTable, rebuilds cachedKey from a count
 * followed by one label and one byte per entry, then repaints. save() writes Painter.entries() in
 * that same layout under the same name, so the two methods must change together.
 */
package app.sprite;

import dispatch.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 保存名称与对应字节值的映射，并负责读写这些数据。
 */
public final class RecordCodec {
    /**
     * Label half of the pair, set by the constructor and public, so other code can replace it.
     */
    public String label2;

    /**
     * Byte half of the pair, read from outside only through instanceOf.
     */
    private byte instance;

    public RecordCodec(String label, byte value) {
        this.label2 = label;
        this.instance = value;
    }

    /**
     * Input to the decode calls below; load() and save() both pass 32, 11 and 930, so the record
     * name stays shared only while those arguments and entries match.
     */
    private static final short[] codeTable = new short[]{
            940, 904, 900, 898, 896, 950, 906, 912, 919, 902, 896, 2848, 2821, 2934, 2853, 2879, 2860, 2867, 2923, 2934, 2734,
            2808, 2780, 2755, 2781, 2734, 2813, 2791, 2804, 2795, 2739, 2734, 1003, 975, 963, 965, 967, 1009, 973, 983, 976,
            961, 967
    };

    /**
     * Returns null whenever CountGate.state() is positive, and callers hand the result straight to
     * decode helpers.
     */
    public static short[] getCodeTable() {
        if (CountGate.state() > 0) {
            return null;
        }
        return codeTable;
    }

    /**
     * Replaced with an empty table each time load() finds stored bytes.
     */
    private static Callback cachedKey = new Callback(Bounds2.newTable());

    /**
     * Gives null when PositionHelper.state() is negative; load() adds every parsed entry through
     * this getter.
     */
    public static Callback getCachedKey() {
        if (PositionHelper.state() < 0) {
            return null;
        }

        return cachedKey;
    }

    public static Callback selectedIndex = new Callback(Bounds2.newTable());

    public static void load() {
        // Passed to Clock2.apply on both exit paths, so loading ends the same way whether or not
        // data was found.
        Callback cachedKey2 = new Callback(Bounds2.newTable());
        // When no bytes are read, loading ends through the same Clock2.apply call as a normal
        // finish, and the existing cachedKey is kept.
        // Read from the store that save() writes.
        byte[] eppKey = RecordStores.loadBytes(Clock2.decode(getCodeTable(), 32, 11, 930));

        // 没有读到数据
        if (eppKey == null) {
            // 退出加载
            Clock2.apply(Clock2.current(), cachedKey2);
            return;
        }
        // Cleared before parsing, so after a read error only entries parsed up to that point
        // remain.
        cachedKey = new Callback(Bounds2.newTable());
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(eppKey));
        try {
            // The leading count sizes both arrays; for example 3 means three label and byte pairs
            // follow.
            short arr2length = Dispatcher.readShort(inputStream);
            String[] vvLabels = new String[arr2length];
            byte[] vvInstances = new byte[arr2length];
            for (int i = 0; i < arr2length; i++) {
                // 名称
                vvLabels[i] = Numbers.readUtf(inputStream);
                // 对应的字节值
                vvInstances[i] = Bounds2.readByte(inputStream);

                // 加入缓存
                Dispatcher.add(getCachedKey(), new RecordCodec(vvLabels[i], vvInstances[i]));
            }
            Dispatcher.closeInput(inputStream);
        } catch (IOException e) {
            // After an error, loading still goes on to repaint and finish.
            Strings.report(e);
        }

        // 拼接条目数信息，结果未被使用
        Numbers.appendInt(Numbers.appendString(Numbers.appendInt(new StringBuilder(Arithmetic.decode(getCodeTable(), 11, 9, 2902)), Arithmetic.sizeOf(Painter.entries())), Numbers.decode(getCodeTable(), 20, 12, 2702)), Arithmetic.sizeOf(getCachedKey())
        );

        Painter.repaint();
        // 结束加载
        Clock2.apply(Clock2.current(), cachedKey2);
    }

    /**
     * Writes the count first, then each entry's label before its byte, the order load() reads
     * them.
     */
    public static void save() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // 写入个数
            Bounds2.writeShort(dataOutputStream, Arithmetic.sizeOf(Painter.entries()));
            // The size is read again on each pass from the same list whose size was written as the
            // count.
            for (int i = 0; i < Arithmetic.sizeOf(Painter.entries()); i++) {
                // 写入名称
                Dispatcher.writeUtf(dataOutputStream, PositionHelper.labelOf((RecordCodec) Arithmetic.elementAt(Painter.entries(), i)));
                // 写入对应字节值
                Painter.writeByte(dataOutputStream, instanceOf((RecordCodec) Arithmetic.elementAt(Painter.entries(), i)));
            }
            // 保存数据
            RecordStores.saveBytes(Clock2.decode(getCodeTable(), 32, 11, 930), Painter.toBytes(byteArrayOutputStream));
            // 关闭输出流
            Bounds2.closeOutput(dataOutputStream);
        } catch (Exception e) {
            // Any exception thrown before saveBytes leaves the stored record as it was.
            Painter.report(e);
        }
    }

    /**
     * @param dataObj 需为 RecordCodec 实例，返回其对应的字节值
     */
    public static byte instanceOf(Object dataObj) {
        // Gives 0 when Dispatcher.state() is negative; otherwise the cast throws
        // ClassCastException for anything that is not a RecordCodec.
        return Dispatcher.state() < 0 ? 0 : ((RecordCodec) dataObj).instance;
    }


}
