/*
 * Tests the RecordStores helpers that save and read bytes, strings and byte arrays by store name,
 * list, remove and clean stores, and the RecordCodec name table saved to and loaded from them.
 * Missing stores read as -1 or null instead of throwing.
 */
package app.sprite;

import static org.junit.Assert.*;

import app.task.Clock2;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class RecordStoresTest {
    @BeforeClass
    public static void phone() {
        Phone.start();
    }

    @Test
    public void savedValuesReadBackAndMissingOnesReadAsNothing() {
        RecordStores.saveByte("b", 200);
        // 200 does not fit a signed byte, so it reads back as 200 - 256 = -56.
        assertEquals(-56, RecordStores.firstByte("b"));
        RecordStores.saveByte("b", 7);
        assertEquals(7, RecordStores.firstByte("b"));
        RecordStores.saveString("s", "host.example");
        assertEquals("host.example", RecordStores.decodeText("s"));
        RecordStores.saveBytes("r", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, RecordStores.loadBytes("r"));

        // A store never saved reads -1 as a byte and null as text or bytes.
        assertEquals(-1, RecordStores.firstByte("none"));
        assertNull(RecordStores.decodeText("none"));
        assertNull(RecordStores.loadBytes("none"));
    }

    @Test
    public void removeAndCleanDeleteStores() {
        RecordStores.saveByte("x", 1);
        RecordStores.saveByte("y", 2);
        String[] names = RecordStores.listStores();
        String x = null;
        for (String n : names) {
            // The store for "x" is found as the listed name that ends in x.
            if (n.endsWith("x")) {
                x = n;
            }
        }
        RecordStores.removeStore(x);
        assertEquals(-1, RecordStores.firstByte("x"));
        assertEquals(2, RecordStores.firstByte("y"));
        // Removing one store lowers the listed count by exactly one and leaves "y" readable.
        assertEquals(names.length - 1, RecordStores.listStores().length);

        RecordStores.cleanStores();
        // After cleanStores, listStores returns null, not an empty array.
        assertNull(RecordStores.listStores());
        assertEquals(-1, RecordStores.firstByte("y"));
    }

    @Test
    public void nameTableSavesAndLoadsEntries() {
        RecordCodec.selectedIndex.addElement(new RecordCodec("ann", (byte) 3));
        RecordCodec.selectedIndex.addElement(new RecordCodec("bob", (byte) -2));
        RecordCodec.save();
        Callback before = RecordCodec.getCachedKey();
        RecordCodec.load();
        Callback cache = RecordCodec.getCachedKey();
        // Loading builds a new cache object holding both saved entries in order.
        assertNotSame(before, cache);
        assertEquals(2, cache.size());
        RecordCodec b = (RecordCodec) cache.elementAt(1);
        assertEquals("bob", b.label2);
        // bob's byte comes back as the -2 it was saved with.
        assertEquals(-2, RecordCodec.instanceOf(b));
        assertEquals(0, Clock2.result.size());

        // With no store, loading ends the same way and keeps the cache.
        RecordStores.cleanStores();
        // With no store, load still replaces Clock2.result with a new empty one but keeps the old
        // cache.
        Callback done = Clock2.result;
        RecordCodec.load();
        assertSame(cache, RecordCodec.getCachedKey());
        assertNotSame(done, Clock2.result);
        assertEquals(0, Clock2.result.size());
    }
}
