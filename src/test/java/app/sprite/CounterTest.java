package app.sprite;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class CounterTest {
    @BeforeClass
    public static void phone() {
        Phone.start();
    }

    @Test
    public void savedValuesReadBackAndMissingOnesReadAsNothing() {
        counter.saveByte("b", 200);
        assertEquals(-56, counter.firstByte("b"));
        counter.saveByte("b", 7);
        assertEquals(7, counter.firstByte("b"));
        counter.saveString("s", "host.example");
        assertEquals("host.example", counter.decodeText("s"));
        counter.saveBytes("r", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, counter.loadBytes("r"));

        assertEquals(-1, counter.firstByte("none"));
        assertNull(counter.decodeText("none"));
        assertNull(counter.loadBytes("none"));
    }

    @Test
    public void removeAndCleanDeleteStores() {
        counter.saveByte("x", 1);
        counter.saveByte("y", 2);
        String[] names = counter.listStores();
        String x = null;
        for (String n : names) {
            if (n.endsWith("x")) {
                x = n;
            }
        }
        counter.removeStore(x);
        assertEquals(-1, counter.firstByte("x"));
        assertEquals(2, counter.firstByte("y"));
        assertEquals(names.length - 1, counter.listStores().length);

        counter.cleanStores();
        assertNull(counter.listStores());
        assertEquals(-1, counter.firstByte("y"));
    }

    @Test
    public void nameTableSavesAndLoadsEntries() {
        RecordCodec.selectedIndex.addElement(new RecordCodec("ann", (byte) 3));
        RecordCodec.selectedIndex.addElement(new RecordCodec("bob", (byte) -2));
        RecordCodec.save();
        Callback before = RecordCodec.getCachedKey();
        RecordCodec.load();
        Callback cache = RecordCodec.getCachedKey();
        assertNotSame(before, cache);
        assertEquals(2, cache.size());
        RecordCodec b = (RecordCodec) cache.elementAt(1);
        assertEquals("bob", b.label2);
        assertEquals(-2, RecordCodec.instanceOf(b));

        // With no store, loading ends the same way and keeps the cache.
        counter.cleanStores();
        RecordCodec.load();
        assertSame(cache, RecordCodec.getCachedKey());
    }
}
