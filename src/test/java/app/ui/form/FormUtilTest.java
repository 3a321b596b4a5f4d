/*
 * Checks FormUtil's time formatting, layout-item queries, text matching and distance, and Ticker's
 * queueing and drawing, with the phone started in its idle form so Image and Graphics work.
 * Expected text is built through the code helper from the same table FormUtil uses, so assertions
 * hold whatever the table contains. Painter.items, Bounds2.frames and Ticker.label2 are static,
 * and the tests fill them without clearing them.
 */
package app.ui.form;

import static org.junit.Assert.*;

import FieldIndexes.Bounds2;
import app.sprite.Cell;
import app.sprite.Frame2;
import app.sprite.Painter;
import app.sprite.Strings;
import app.sprite.LayoutItem;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class FormUtilTest {
    @BeforeClass
    public static void phone() {
        // Phone.start ignores repeat calls, so other test classes can share one emulator.
        Phone.start();
    }

    static String code(int i, int n) {
        // Builds expected fragments with the same decoding as FormUtil's own table, keeping the
        // table's contents out of the assertions.
        return app.task.PositionHelper.decode(FormUtil.codeTable(), i, n, 0);
    }

    @Test
    public void durationsAndElapsedTime() {
        String min = code(1, 2), pad = code(3, 1), sec = code(4, 1);
        // The shown value is one more than the input: 58 gives 59 in the short form, and 59 gives
        // 1 minute 0 seconds.
        assertEquals("59" + code(0, 1), FormUtil.formatDuration(58));
        // A single-digit seconds part gets the pad fragment before it, but 59 seconds does not.
        assertEquals("1" + min + pad + "0" + sec, FormUtil.formatDuration(59));
        assertEquals("59" + min + "59" + sec, FormUtil.formatDuration(3598));
        assertEquals("60" + min + pad + "0" + sec, FormUtil.formatDuration(3599));
        // 3600 plus one is 3601 seconds, which switches to the hours form 1:00:01.
        assertEquals("1:00:01", FormUtil.formatDuration(3600));

        long now = System.currentTimeMillis();
        assertEquals("18" + code(6, 1), FormUtil.formatElapsed(now - 12900));
        assertEquals("0" + code(6, 1), FormUtil.formatElapsed(now - 31000));
        // A time 5000 ms ago with a 1000 ms limit is expired, but a time in the future is not.
        assertTrue(FormUtil.isExpired(now - 5000, 1000));
        assertFalse(FormUtil.isExpired(now + 1000, 1000));
    }

    @Test
    public void itemsTextAndDistance() {
        // Checked before any item is added, so the later true result comes from the items added
        // below.
        assertFalse(FormUtil.hasLayout(6));
        for (int id : new int[] {6, 193, 6}) {
            LayoutItem item = new LayoutItem();
            item.layout = new Cell(id, 1);
            item.length = 5;
            Painter.items.addElement(item);
        }
        // The null entry is added after three items with ids 6, 193 and 6, each of length 5.
        Painter.items.addElement(null);
        assertTrue(FormUtil.hasLayout(193));
        assertEquals(10, FormUtil.totalLength());
        FormUtil.chooseOther();
        // chooseOther's result is read from PositionHelper.slot, and it picks 193 over the two
        // items with id 6.
        assertEquals(193, app.task.PositionHelper.slot);

        assertTrue(FormUtil.matches(" a" + code(7, 2) + "b", "ab" + code(9, 2) + " "));
        assertFalse(FormUtil.matches("ab", "ba"));
        // A negative offset still gives a positive result: offsets 3 and -5 give 5.
        assertEquals(5, FormUtil.distance(0, 0, 3, -5));
    }

    @Test
    public void tickerQueuesFlaggedFramesOnceASecondAndDraws() {
        Frame2 open = new Frame2(), done = new Frame2();
        done.buttonImage = true;
        Bounds2.frames[1] = open;
        Bounds2.frames[2] = done;
        // Both slots are flagged, but only the frame with buttonImage unset should be queued, and
        // the immediate second tick adds nothing.
        Ticker.label2[1] = Ticker.label2[2] = true;
        Ticker.tick();
        Ticker.tick();
        assertEquals(1, Strings.queued.size());
        assertSame(open, Strings.queued.elementAt(0));

        Image image = Image.createImage(60, 20);
        image.getGraphics().fillRect(0, 0, 60, 20); // black
        Ticker.draw(image.getGraphics(), 0, 10, 0, 2000);
        // getRGB fills all 1200 pixels, with a scan length of 60 to match the width.
        int[] row = new int[60 * 20];
        image.getRGB(row, 0, 60, 0, 0, 60, 20);
        boolean drawn = false;
        for (int p : row) {
            // The alpha byte is masked off, so a single pure white pixel is enough to pass.
            drawn |= (p & 0xFFFFFF) == 0xFFFFFF;
        }
        assertTrue(drawn);
    }
}
