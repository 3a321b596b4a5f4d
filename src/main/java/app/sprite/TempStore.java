package app.sprite;

import javax.microedition.rms.RecordStore;

/** TEMP: stands for counter until it is joined. */
public final class TempStore {
    public static int read(String name) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, false);
            byte[] b = rs.getRecord(1);
            rs.closeRecordStore();
            return b[0];
        } catch (Exception e) {
            return -1;
        }
    }

    public static void write(String name, int v) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            if (rs.getNumRecords() == 0) rs.addRecord(new byte[] {(byte) v}, 0, 1);
            else rs.setRecord(1, new byte[] {(byte) v}, 0, 1);
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
