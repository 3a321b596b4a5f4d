/*
 * Tests Button with the phone started and pointer input switched on. A press inside the button
 * marks it dirty. A release inside makes it ready, and painting it then runs its handler with its
 * option. A release outside leaves it not ready. A button with no handler sends its click to the
 * current screen's onOption. The wide layout paints a longer frame. The static option and argument
 * fields record what a handler last received.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import static app.sprite.EntryListTest.pointer;
import static app.sprite.EntryListTest.rgb;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class ButtonTest {
    static int option;
    static Object argument;

    @BeforeClass
    public static void phone() {
        Phone.start();
        BaseCodec.hasPointer = true;
    }

    @Test
    public void releaseInsideRunsTheOwnHandlerAndOutsideDoesNot() {
        Button b = new Button("ab", (o, a) -> option = o, 5, 10, 10);
        // pointer, from EntryListTest, sets the position and the press and release flags for one
        // frame.
        pointer(20, 20, true, false);
        assertFalse(b.isReady());
        assertTrue("dirty while pressed", b.dirty);
        pointer(20, 20, false, true);
        assertTrue(b.isReady());
        assertFalse(b.dirty);
        // The handler has run by the time paint() returns, so option holds 5.
        b.paint();
        assertEquals(5, option);
        // A release at x 200 lies outside the button, so the button does not become ready.
        pointer(200, 20, false, true);
        assertFalse(b.isReady());
    }

    @Test
    public void withoutAHandlerTheClickGoesToTheCurrentScreen() {
        // The current screen is where a click falls back to when the button has no handler.
        midlet.PollingWorker.labels = new BaseCodec() {
            public void onOption(int o, Object a) {
                option = o;
                argument = a;
            }
        };
        Object arg = new Object();
        new Button("ab", 3, arg).paint();
        assertEquals(3, option);
        assertSame(arg, argument);
    }

    @Test
    public void wideLayoutDrawsTheLongerFrame() {
        Image img = Image.createImage(300, 60);
        Graphics c = img.getGraphics();
        c.setColor(0);
        c.fillRect(0, 0, 300, 60);
        new Button("ab", 1).paint(c);
        // Without the wide layout, the frame is white at x 5 but not at x 120. With it, x 120 is
        // white as well.
        assertEquals(0xFFFFFF, rgb(img, 5, 5));
        assertEquals(0, rgb(img, 120, 5));
        Button wide = new Button("ab", 1);
        wide.useWideLayout();
        wide.paint(c);
        assertEquals(0xFFFFFF, rgb(img, 120, 5));
    }
}
