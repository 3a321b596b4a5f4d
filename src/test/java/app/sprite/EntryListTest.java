/*
 * Tests MainMenuScreen's painting and pointer handling on a 400 by 400 screen with pointer input
 * and three game entries. The file also holds the pointer and rgb helpers, which ButtonTest
 * imports. screen() builds a menu sized to the length of Bounds2's index array. ink counts the
 * black pixels in a rectangle.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import FieldIndexes.Bounds2;
import static org.junit.Assert.*;

import app.screen.ScreenTransition;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class EntryListTest {
    @BeforeClass
    public static void phone() {
        Phone.start();
        BaseCodec.screenWidth = 400;
        BaseCodec.screenHeight = 400;
        BaseCodec.hasPointer = true;
        GameState.labels = new String[] {"a", "b", "c"};
        GameState.codes = new short[] {7, 8, 9};
        GameState.bytes = new byte[] {1, 2, 3};
    }

    static MainMenuScreen screen() {
        MainMenuScreen m = new MainMenuScreen();
        m.Layout((byte) Bounds2.getIndexes().length);
        return m;
    }

    static void pointer(int x, int y, boolean pressed, boolean released) {
        BaseCodec.pointerX = x;
        BaseCodec.pointerY = y;
        BaseCodec.pointerPressed = pressed;
        // Down is set together with pressed, so a press frame also counts as the pointer being
        // held.
        BaseCodec.pointerDown = pressed;
        BaseCodec.pointerReleased = released;
    }

    static int rgb(Image img, int x, int y) {
        int[] px = new int[1];
        img.getRGB(px, 0, 1, x, y, 1, 1);
        return px[0] & 0xFFFFFF;
    }

    /** The black pixels in the rectangle. */
    static int ink(Image img, int x, int y, int w, int h) {
        // With a scan length of w, getRGB fills px one row after another.
        int[] px = new int[w * h];
        img.getRGB(px, 0, w, x, y, w, h);
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            // Only exact black is counted; grey pixels are not.
            n += (px[i] & 0xFFFFFF) == 0 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void drawsPanelRowsAndSelectedText() {
        Image img = Image.createImage(400, 400);
        Graphics c = img.getGraphics();
        c.setColor(0);
        c.fillRect(0, 0, 400, 400);
        screen().paint(c);
        // Panel from (40, 100), 320 by 200; row 0's box from (50, 115), 300 by 60.
        assertEquals(0xFFFFFF, rgb(img, 45, 105));
        assertEquals(0, rgb(img, 50, 115));
        assertEquals(0xFFFFFF, rgb(img, 51, 116));
        // x 35 is left of the panel, so the black background is untouched there.
        assertEquals(0, rgb(img, 35, 105));
        assertTrue("the selected row's text", ink(img, 300, 115, 45, 35) > 0);
    }

    @Test
    public void pointerSelectsARowAndTheButtonsRunTheOptions() {
        MainMenuScreen m = screen();
        pointer(100, 230, true, false);
        m.update();
        assertEquals(1, MainMenuScreen.getMaxLength(m));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Built over a Connection with empty input and a byte buffer as output, so the bytes that
        // the button sends can be read back from out.
        new NodeCast(new Connection(new DataInputStream(new ByteArrayInputStream(new byte[0])), new DataOutputStream(out)));
        pointer(200, 280, false, true);
        m.update();
        // The release on the first button writes these seven bytes, makes PagedList's instance the
        // current screen, and leaves the selection at 1.
        assertArrayEquals(new byte[] {-38, 0, 0, 0, 2, 0, 8}, out.toByteArray());
        assertSame(PagedList.getInstance(), midlet.PollingWorker.labels);
        assertEquals(1, MainMenuScreen.getMaxLength(m));

        // A release at x 280 hits the second button, which shows the current Strings item through
        // ScreenTransition. dismiss is called afterwards.
        pointer(280, 280, false, true);
        m.update();
        assertSame(Strings.current(), ScreenTransition.shown);
        ScreenTransition.dismiss();
    }
}
