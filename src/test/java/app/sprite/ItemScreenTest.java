/*
 * Tests that paint the paged list's item screen onto a real 240 by 320 Image, then check pixels
 * and what the paint wrote to System.err. The class setup fixes the screen size, adds seven items
 * with ids 10 to 16, each with three frames, and selects slot 0. Every test then works on the
 * first cached item, sets the fields it checks (fieldMode, nextTime or its art slot) and paints.
 * paint swaps System.err for a buffer for the length of one list.paint call.
 */
package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import phone.Phone;
import support.Dispatcher;

/** The item screen drawn as the paged list draws it, on a real Image. */
public class ItemScreenTest {
    static PagedList list;

    @BeforeClass
    public static void start() {
        Phone.start();
        BaseCodec.screenWidth = 240;
        BaseCodec.screenHeight = 320;
        list = PagedList.getInstance();
        for (int i = 0; i < 7; i++) {
            Item item = new Item();
            item.id = 10 + i;
            // With i below 7, i % 7 equals i, so the items get kinds 0 to 6, one kind each.
            item.kind = i % 7;
            item.label = "e" + i;
            item.frames = new int[] {0, 1, 2};
            PagedList.beanCache().addElement(item);
        }
        PagedList.selectSlot(list, 0);
    }

    static Item selected() {
        // The item under test is element 0 of the bean cache, the one selectSlot(list, 0) picked
        // in start.
        return (Item) PagedList.beanCache().elementAt(0);
    }

    /** Paints the list and returns what it logged. */
    static String paint(Image image) {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on so everything printed during paint is in the buffer when toString reads
        // it.
        System.setErr(new PrintStream(log, true));
        try {
            list.paint(image.getGraphics());
        } finally {
            // Restored in finally so a paint that throws does not leave stderr redirected for the
            // other tests.
            System.setErr(err);
        }
        return log.toString();
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masking drops the alpha byte, so the assertions compare plain 0xRRGGBB values such as
        // 0xFFFFFF for white.
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void paintsPanelEntryAndPlaces() {
        Image image = Image.createImage(240, 320);
        selected().fieldMode = 0;
        // A clean paint logs nothing and moves fieldMode from 0 to 1, while holds is left at 0.
        assertEquals("", paint(image));
        assertEquals(1, selected().fieldMode);
        assertEquals(0, selected().holds);
        // The frame is cleared black, and the second entry's place (not selected) shows its frame.
        assertEquals(0, pixel(image, 120, 120));
        int[] place = ui.MenuScreen.buttonPositions[1];
        assertEquals(0xFFFFFF, pixel(image, place[0] + 3, place[1] + 3));
    }

    @Test
    public void theSlotAnimationWrapsToItsFirstFrame() {
        selected().fieldMode = 2;
        paint(Image.createImage(240, 320));
        // From mode 2 a single paint wraps back to 0, matching the three frames {0, 1, 2} set in
        // start.
        assertEquals(0, selected().fieldMode);
    }

    @Test
    public void missingArtIsLoggedAndTheFrameKeepsWhatWasDrawn() {
        Object art = Dispatcher.slotsOf()[selected().kind];
        // A String in place of the art makes the draw fail; the slot is put back in finally
        // whatever the assertions do.
        Dispatcher.slotsOf()[selected().kind] = "not ready";
        // nextTime 0 makes the item due on this paint.
        selected().nextTime = 0;
        Image image = Image.createImage(240, 320);
        try {
            String log = paint(image);
            assertTrue(log, log.contains("NullPointerException"));
            // After the failure the next attempt is pushed more than a second past now.
            assertTrue(selected().nextTime > System.currentTimeMillis() + 1000);
            // The failed paint leaves white at (1, 1) where the first test saw the cleared frame
            // go black, and no frame at the second entry's place.
            assertEquals(0xFFFFFF, pixel(image, 1, 1));
            int[] place = ui.MenuScreen.buttonPositions[1];
            assertEquals(0, pixel(image, place[0] + 3, place[1] + 3));
            // A second paint right away logs nothing, since nextTime is still in the future.
            assertEquals("", paint(image));
        } finally {
            Dispatcher.slotsOf()[selected().kind] = art;
        }
    }
}
