/*
 * Tests Message entries in the painter's shared queue and their drawing. Message.paint(entry,
 * index, flag) places an entry in the queue: with -1 an entry whose label2 is already there takes
 * the old one's place and a new id is appended, 0 puts it first, and a true flag moves the
 * replacement to the front. The queue is static, so empty() clears it before every test.
 */
package app.sprite;

import static app.sprite.EntryListTest.ink;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class MessageListTest {
    @BeforeClass
    public static void phone() {
        Phone.start();
    }

    @Before
    public void empty() {
        Painter.queue().removeAllElements();
    }

    /**
     * label4 and enabled2 are filled so the entry has text to draw in every mode.
     */
    static Message entry(int id) {
        Message p = new Message();
        p.label2 = id;
        p.enabled2 = "text";
        p.label4 = new String[] {"one", "two"};
        return p;
    }

    @Test
    public void queueReinsertsAnIdAtItsPlaceOrFirstWhenExtra() {
        Message a = entry(1), b = entry(2), c = entry(3);
        Message.paint(a, -1, false);
        Message.paint(b, -1, false);
        // Index 0 puts c ahead of a and b although they came first.
        Message.paint(c, 0, false);
        assertArrayEquals(new Object[] {c, a, b}, Painter.queue().toArray());
        Message a2 = entry(1), b2 = entry(2);
        // a2 has a's id 1, so it replaces a in the second place instead of being added.
        Message.paint(a2, -1, false);
        assertArrayEquals(new Object[] {c, a2, b}, Painter.queue().toArray());
        // With the flag true, b2 drops b and goes to the front instead of taking b's place.
        Message.paint(b2, -1, true);
        assertArrayEquals(new Object[] {b2, c, a2}, Painter.queue().toArray());
    }

    @Test
    public void finishedEntriesLeaveAndPast20OneIsCut() {
        Message done = entry(9);
        // An entry with defaultByte and tileImage both 2 is dropped from the queue by the next
        // paint, as the assertion checks.
        done.defaultByte = 2;
        done.tileImage = 2;
        Message.paint(done, -1, false);
        Message.paint(entry(1), -1, false);
        assertFalse(Painter.queue().contains(done));
        // Twenty-five live entries, each put first, leave only 20, with the last one painted, id
        // 25, at the head.
        for (int i = 2; i <= 25; i++) {
            Message.paint(entry(i), 0, false);
        }
        assertEquals(20, Painter.queue().size());
        assertEquals(25, ((Message) Painter.queue().firstElement()).label2);
    }

    @Test
    public void drawsInItsThreeModesOnly() {
        // Modes 0, 1 and 2 leave ink on the image; mode 3 draws nothing.
        for (int mode = 0; mode < 4; mode++) {
            Image img = Image.createImage(200, 30);
            Message p = entry(1);
            p.mode = mode;
            p.cachedKey = (byte) mode;
            p.draw(img.getGraphics(), 0, 0);
            assertEquals("mode " + mode, mode < 3, ink(img, 0, 0, 200, 30) > 0);
        }
    }

    @Test
    public void elapsedSecondsSinceTheStart() {
        Message p = entry(1);
        p.updateElapsed();
        // With label3 left at its default the elapsed value reads 0.
        assertEquals(0, Message.maxLengthOf(p));
        // label3 is a start time in whole seconds; five seconds ago gives an elapsed value of 5.
        p.label3 = System.currentTimeMillis() / 1000 - 5;
        p.updateElapsed();
        assertEquals(5, Message.maxLengthOf(p));
    }
}
