/*
 * Persists small values in the platform's RMS record stores, one record per named store, and can
 * list or delete stores. saveByte and saveString both end in saveBytes, which opens the store
 * under a prefixed name with create enabled and writes record 1. loadBytes, firstByte and
 * decodeText read that same record back under the same prefixed name. Each raw RMS call goes
 * through a static helper that runs only when an external check() result passes its comparison;
 * otherwise the helper returns null or zero, or does nothing. The name prefix and the text charset
 * name come from decoding the shared table.
 */
package app.sprite;

import util.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.advanceCursor.CountGate;
import app.ui.form.advanceCursor.Numbers;

import FieldIndexes.Bounds2;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStores
{
    // Encoded string table read by the decode helpers
    private static final short[] codeTable;
    /**
     * Sized by the kind constructor; it stays null after the no-arg constructor or for a kind
     * outside 0 to 3, and its elements start null.
     */
    public Settings[] selectedIndex;
    
    public RecordStores() {
        super();
    }
    
    /**
     * Kind 0 gives 3 slots, 1 gives 17, 2 gives 14 and 3 gives 2.
     */
    public RecordStores(final int kind) {
        super();
        if (kind == 0) {
            this.selectedIndex = new Settings[3];
        }
        if (kind == 1) {
            this.selectedIndex = new Settings[17];
        }
        if (kind == 2) {
            this.selectedIndex = new Settings[14];
        }
        if (kind == 3) {
            this.selectedIndex = new Settings[2];
        }
    }
    
    /**
     * The byte is returned signed, so a stored 200 reads back as -56. A return of -1 means the
     * store could not be read, and it looks the same as a stored byte of -1.
     */
    public static int firstByte(final String storeName) {
        final byte[] bytes = loadBytes(storeName);
        int n;
        if (bytes == null) {
            n = -1;
        }
        else {
            n = bytes[0];
        }
        return n;
    }
    
    public static String decodeText(final String storeName) {
        final byte[] bytes = loadBytes(storeName);
        String s;
        if (bytes == null) {
            s = null;
        }
        else {
            // Decodes with the charset name taken from the table. If that name is unsupported or
            // decoding throws, the catch falls back to the platform default charset.
            try {
                s = new String(bytes, PositionHelper.decode(getCodeTable(), 0, 5, 1050));
            }
            catch (Exception ex) {
                s = new String(bytes);
            }
        }
        return s;
    }
    
    /**
     * Deletes every store the platform lists and repaints before each deletion. A failure while
     * listing or deleting reports the error and stops, which leaves any later stores in place. A
     * null listing returns quietly.
     */
    public static void cleanStores() {
        Painter.repaint();
        String[] listStores = null;
        try {
            listStores = listStores();
        }
        catch (Exception doorIndex) {
            Painter.reportError(doorIndex);
            return;
        }
        if (listStores != null) {
            int i = 0;
            while (true) {
                try {
                    if (i >= listStores.length) {
                        return;
                    }
                }
                catch (Exception ex) {
                    Painter.reportError(ex);
                    break;
                }
                if (listStores[i] != null) {
                    try {
                        Numbers.append(new StringBuilder(PositionHelper.decode(getCodeTable(), 5, 7, 2275)), listStores[i]);
                        Painter.repaint();
                        deleteStore(listStores[i]);
                    }
                    catch (Exception e) {
                        Painter.reportError(e);
                        break;
                    }
                }
                ++i;
            }
        }
    }
    
    /**
     * Deletes the named store only when it appears in the current listing. A missing store and
     * other RMS failures have their stack traces printed instead of being thrown.
     */
    public static void removeStore(final String storeName) {
        for (int i = 0; listStores() != null && i < listStores().length; ++i) {
            if (Dispatcher.contains(listStores(), storeName)) {
                try {
                    deleteStore(storeName);
                }
                catch (RecordStoreNotFoundException ex) {
                    printNotFound(ex);
                }
                catch (RecordStoreException ex2) {
                    printException(ex2);
                }
            }
        }
    }
    
    /**
     * Only the low 8 bits are kept, so 300 is saved as 44. Any failure is ignored.
     */
    public static void saveByte(final String storeName, final int data) {
        try {
            saveBytes(storeName, new byte[] { (byte)data });
        }
        catch (Exception ex) {}
    }
    
    public static void saveString(final String storeName, final String stringData) {
        try {
            // Converts the text through Dispatcher.getBytes with a name decoded from the table,
            // then writes the bytes as record 1.
            saveBytes(storeName, Dispatcher.getBytes(stringData, Bounds2.decode(getCodeTable(), 12, 5, 798)));
        }
        catch (Exception ex) {
            Painter.reportError(ex);
        }
    }
    
    /**
     * Overwrites record 1 when the store already holds a record. Otherwise it adds one, and a
     * freshly created store numbers that record 1, the id loadBytes reads. Any failure triggers
     * only a repaint.
     */
    public static void saveBytes(final String storeName, final byte[] byteData) {
        try {
            final RecordStore openStore = openStore(Strings.asString(Numbers.append(new StringBuilder(Bounds2.decode(getCodeTable(), 17, 2, 1330)), storeName)), true);
            if (recordCount(openStore) > 0) {
                setRecord(openStore, 1, byteData, 0, byteData.length);
            }
            else {
                addRecord(openStore, byteData, 0, byteData.length);
            }
            closeStore(openStore);
        }
        catch (Exception ex) {
            Painter.repaint();
        }
    }
    
    public static byte[] loadBytes(final String storeName) {
        byte[] record;
        try {
            // Opened without create, so a missing store throws and the method returns null. The
            // name's prefix is the one that saveBytes writes under.
            final RecordStore openStore = openStore(Strings.asString(Numbers.append(new StringBuilder(Bounds2.decode(getCodeTable(), 17, 2, 1330)), storeName)), false);
            // Only record 1 is read. Any exception, including one caused by a null store from
            // openStore, makes the method return null.
            record = getRecord(openStore, 1);
            closeStore(openStore);
        }
        catch (Exception ex) {
            record = null;
        }
        return record;
    }
    
    /**
     * Returns the new record id, or 0 without writing when Dispatcher.check() is negative.
     */
    public static int addRecord(final Object arg0, final Object arg1, final int arg2, final int arg3) throws RecordStoreException {
        int recordId;
        if (Dispatcher.check() >= 0) {
            recordId = ((RecordStore)arg0).addRecord((byte[])arg1, arg2, arg3);
        }
        else {
            recordId = 0;
        }
        return recordId;
    }
    
    /**
     * Yields null without reading when Arithmetic.check() is negative.
     */
    public static byte[] getRecord(final Object arg0, final int arg1) throws RecordStoreException {
        byte[] record;
        if (Arithmetic.check() >= 0) {
            record = ((RecordStore)arg0).getRecord(arg1);
        }
        else {
            record = null;
        }
        return record;
    }
    
    /**
     * Does nothing when Numbers.check() is negative.
     */
    public static void setRecord(final Object arg0, final int arg1, final Object arg2, final int arg3, final int arg4) throws RecordStoreException {
        if (Numbers.check() >= 0) {
            ((RecordStore)arg0).setRecord(arg1, (byte[])arg2, arg3, arg4);
        }
    }
    
    public static void printNotFound(final Object arg0) {
        if (Dispatcher.check() >= 0) {
            ((RecordStoreNotFoundException)arg0).printStackTrace();
        }
    }
    
    /**
     * Deletes only when CountGate.check() is zero or below, the reverse of the comparison the
     * other helpers use.
     */
    public static void deleteStore(final Object arg0) throws RecordStoreException {
        if (CountGate.check() <= 0) {
            RecordStore.deleteRecordStore((String)arg0);
        }
    }
    
    /**
     * Needs a strictly positive Clock2.check(). RecordStore.listRecordStores itself returns null
     * when the MIDlet owns no stores, so callers must handle null either way.
     */
    public static String[] listStores() {
        String[] listRecordStores;
        if (Clock2.check() > 0) {
            listRecordStores = RecordStore.listRecordStores();
        }
        else {
            listRecordStores = null;
        }
        return listRecordStores;
    }
    
    public static void closeStore(final Object arg0) throws RecordStoreException {
        if (Clock2.check() >= 0) {
            ((RecordStore)arg0).closeRecordStore();
        }
    }
    
    public static void printException(final Object arg0) {
        if (Arithmetic.check() >= 0) {
            ((RecordStoreException)arg0).printStackTrace();
        }
    }
    
    /**
     * Needs a strictly positive Bounds2.check(). A zero result sends saveBytes down the addRecord
     * path.
     */
    public static int recordCount(final Object arg0) throws RecordStoreException {
        int numRecords;
        if (Bounds2.check() > 0) {
            numRecords = ((RecordStore)arg0).getNumRecords();
        }
        else {
            numRecords = 0;
        }
        return numRecords;
    }
    
    /**
     * Returns the shared table itself, not a copy, or null when Clock2.check() is negative.
     */
    public static short[] getCodeTable() {
        short[] codeTable;
        if (Clock2.check() >= 0) {
            codeTable = RecordStores.codeTable;
        }
        else {
            codeTable = null;
        }
        return codeTable;
    }
    
    /**
     * arg1 is the createIfNecessary flag. saveBytes passes true and loadBytes passes false.
     */
    public static RecordStore openStore(final Object arg0, final boolean arg1) throws RecordStoreException {
        RecordStore recordStore;
        if (Dispatcher.check() >= 0) {
            recordStore = RecordStore.openRecordStore((String)arg0, arg1);
        }
        else {
            recordStore = null;
        }
        return recordStore;
    }
    
    static {
        // Read only through the decode helpers, each given a start index, a length and a further
        // number. For example, index 17 with length 2 is used for the store-name prefix.
        codeTable = new short[] { 1103, 1102, 1116, 1079, 1058, 2189, 2178, 2190, 2182, 2243, 2270, 2243, 843, 842, 856, 819, 806, 1348, 1368, 2272, 2300 };
    }
}
