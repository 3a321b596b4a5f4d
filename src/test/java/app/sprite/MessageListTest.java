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

    static Palette entry(int id) {
        Palette p = new Palette();
        p.label2 = id;
        p.enabled2 = "text";
        p.label4 = new String[] {"one", "two"};
        return p;
    }

    @Test
    public void queueReinsertsAnIdAtItsPlaceOrFirstWhenExtra() {
        Palette a = entry(1), b = entry(2), c = entry(3);
        Palette.paint(a, -1, false);
        Palette.paint(b, -1, false);
        Palette.paint(c, 0, false);
        assertArrayEquals(new Object[] {c, a, b}, Painter.queue().toArray());
        Palette a2 = entry(1), b2 = entry(2);
        Palette.paint(a2, -1, false);
        assertArrayEquals(new Object[] {c, a2, b}, Painter.queue().toArray());
        Palette.paint(b2, -1, true);
        assertArrayEquals(new Object[] {b2, c, a2}, Painter.queue().toArray());
    }

    @Test
    public void finishedEntriesLeaveAndPast20OneIsCut() {
        Palette done = entry(9);
        done.defaultByte = 2;
        done.tileImage = 2;
        Palette.paint(done, -1, false);
        Palette.paint(entry(1), -1, false);
        assertFalse(Painter.queue().contains(done));
        for (int i = 2; i <= 25; i++) {
            Palette.paint(entry(i), 0, false);
        }
        assertEquals(20, Painter.queue().size());
        assertEquals(25, ((Palette) Painter.queue().firstElement()).label2);
    }

    @Test
    public void drawsInItsThreeModesOnly() {
        for (int mode = 0; mode < 4; mode++) {
            Image img = Image.createImage(200, 30);
            Palette p = entry(1);
            p.mode = mode;
            p.cachedKey = (byte) mode;
            p.draw(new Canvas2(img.getGraphics()), 0, 0);
            assertEquals("mode " + mode, mode < 3, ink(img, 0, 0, 200, 30) > 0);
        }
    }

    @Test
    public void elapsedSecondsSinceTheStart() {
        Palette p = entry(1);
        p.updateElapsed();
        assertEquals(0, Palette.maxLengthOf(p));
        p.label3 = System.currentTimeMillis() / 1000 - 5;
        p.updateElapsed();
        assertEquals(5, Palette.maxLengthOf(p));
    }
}
