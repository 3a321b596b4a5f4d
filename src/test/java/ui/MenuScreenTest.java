/*
 * Checks the layout MenuScreen computes for a 240 by 320 screen. build writes the size into
 * BaseCodec's static fields and constructs a MenuScreen, and the test then reads the positions
 * from MenuScreen's and Screen's static fields.
 */
package ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.sprite.BaseCodec;

import org.junit.BeforeClass;
import org.junit.Test;

import phone.Phone;

/** The panel's layout, computed from the screen size. */
public class MenuScreenTest {
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    /**
     * The size must be set before construction, because the positions are computed from it.
     */
    static void build(int width, int height) {
        BaseCodec.screenWidth = width;
        BaseCodec.screenHeight = height;
        new MenuScreen();
    }

    @Test
    public void positionsOn240x320() {
        build(240, 320);
        // The panel starts 20 pixels left of the screen edge.
        assertEquals(-20, MenuScreen.panelX);
        assertEquals(0, MenuScreen.panelY);
        // The button x values are symmetric around 106, since 25 plus 187 and 57 plus 155 both
        // give 212, and the y values mirror too.
        assertArrayEquals(new int[][] {{25, 238}, {57, 258}, {106, 218}, {155, 258}, {187, 238}},
                MenuScreen.buttonPositions);
        assertArrayEquals(new int[] {34, 278}, MenuScreen.markerPositions[0]);
        assertArrayEquals(new int[] {199, 278}, MenuScreen.markerPositions[2]);
        assertEquals(193, MenuScreen.markerPositions[1][1]);
        // The slots are 80 pixels apart.
        assertArrayEquals(new int[] {32, 112, 192}, MenuScreen.slotX);
        assertEquals(298, Screen.bottomY);
        assertEquals(159, Screen.cornerX);
        assertEquals(73, MenuScreen.pointerX);
        assertEquals(165, MenuScreen.pointerY);
    }
}
