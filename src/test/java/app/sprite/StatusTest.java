/*
 * Tests ThrottleController.Layout's scrolling of a label wider than its 40 by 20 box, and the
 * Session status panel and its countdown. Each Layout call counts as one frame, so label(s, n)
 * runs n frames of the same text on a 240 by 40 image shared by the tests.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import static app.sprite.EntryListTest.rgb;
import static org.junit.Assert.*;

import FieldIndexes.Bounds2;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class StatusTest {
    static Graphics c;

    @BeforeClass
    public static void phone() {
        Phone.start();
        BaseCodec.screenWidth = 240;
        BaseCodec.screenHeight = 320;
        BaseCodec.hasPointer = true;
        c = Image.createImage(240, 40).getGraphics();
    }

    static void label(String s, int calls) {
        for (int i = 0; i < calls; i++) {
            ThrottleController.Layout(c, s, 10, 10, 40, 20, BitmapFont.PLAIN);
        }
    }

    @Test
    public void wideTextScrollsAfterAPauseComesBackAndRestartsOnNewText() {
        String wide = "a label much wider than its box";
        label(wide, 50);
        // The first 50 frames are a pause at offset 0; frame 51 moves it to 1, and five more reach
        // 6.
        assertEquals(0, ThrottleController.getSelectedIndex());
        label(wide, 1);
        assertEquals(1, ThrottleController.getSelectedIndex());
        label(wide, 5);
        assertEquals(6, ThrottleController.getSelectedIndex());
        // New text restarts the offset at 0, and getCachedKey reads 1.
        label("another label wider than the box", 1);
        assertEquals(0, ThrottleController.getSelectedIndex());
        assertEquals(1, ThrottleController.getCachedKey());

        int width = ThrottleController.getMode();
        // After the pause plus width - 1 steps, isLabel2Set turns true and the offset reads -40 +
        // 30, that is -10; ten more frames bring it back to 0.
        label("another label wider than the box", 50 + width - 1);
        assertTrue(ThrottleController.isLabel2Set());
        assertEquals(-40 + 30, ThrottleController.getSelectedIndex());
        label("another label wider than the box", 10);
        assertEquals(0, ThrottleController.getSelectedIndex());
        // A label that fits its box stays at offset 0 however many frames pass.
        label("short", 60);
        assertEquals(0, ThrottleController.getSelectedIndex());
    }

    @Test
    public void panelShowsTheStatusAndTheCountdownFinishesOnce() {
        Image img = Image.createImage(240, 80);
        // The status is given a count of 2, and the panel is drawn before the countdown runs.
        Session.setState("status", "key", 2);
        Session.draw(img.getGraphics());
        // Panel from (120 - 75, 10), 150 by 55.
        assertEquals(0xFFFFFF, rgb(img, 50, 12));
        // The first decrement leaves label2 true; the second finishes, clearing label2 and
        // resetting the status to Bounds2's default.
        Session.decrementIndex();
        assertTrue(Session.label2);
        Session.decrementIndex();
        assertFalse("finish reset the status", Session.label2);
        assertEquals(Bounds2.getDefault(), Session.getInstance());
        // A status set with a count of 0 does not finish again on the next decrement: label2 stays
        // true.
        Session.setState("status", null, 0);
        Session.decrementIndex();
        assertTrue(Session.label2);
    }
}
