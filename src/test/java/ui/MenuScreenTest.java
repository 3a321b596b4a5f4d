package ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

    static void build(int width, int height) {
        BaseCodec.screenWidth = width;
        BaseCodec.screenHeight = height;
        new MenuScreen();
    }

    @Test
    public void loadsImagesSpritesAndFonts() {
        build(240, 320);
        for (int i = 0; i < 7; i++) {
            assertNotNull(MenuScreen.frameImages[i]);
        }
        assertNotNull(MenuScreen.menuImage);
        assertNotNull(Screen.cornerImage);
        assertEquals(28, Screen.iconSprite.getWidth());
        assertEquals(8, Screen.iconSprite.getRawFrameCount());
        assertEquals(30, Screen.frameSprite.getHeight());
        assertEquals(11, Screen.selectSprite.getWidth());
        assertNotNull(Screen.primaryFont.font);
        assertNotNull(Screen.secondaryFont.font);
    }

    @Test
    public void positionsOn240x320() {
        build(240, 320);
        assertEquals(-20, MenuScreen.panelX);
        assertEquals(0, MenuScreen.panelY);
        assertArrayEquals(new int[][] {{25, 238}, {57, 258}, {106, 218}, {155, 258}, {187, 238}},
                MenuScreen.buttonPositions);
        assertArrayEquals(new int[] {34, 278}, MenuScreen.markerPositions[0]);
        assertArrayEquals(new int[] {199, 278}, MenuScreen.markerPositions[2]);
        assertEquals(193, MenuScreen.markerPositions[1][1]);
        assertArrayEquals(new int[] {32, 112, 192}, MenuScreen.slotX);
        assertEquals(298, Screen.bottomY);
        assertEquals(159, Screen.cornerX);
        assertEquals(73, MenuScreen.pointerX);
        assertEquals(165, MenuScreen.pointerY);
    }

    @Test
    public void positionsOn176x208() {
        build(176, 208);
        assertEquals(-20, MenuScreen.panelX);
        assertArrayEquals(new int[][] {{25, 126}, {57, 146}, {74, 106}, {91, 146}, {123, 126}},
                MenuScreen.buttonPositions);
        assertArrayEquals(new int[] {135, 166}, MenuScreen.markerPositions[2]);
        assertArrayEquals(new int[] {0, 80, 160}, MenuScreen.slotX);
        assertEquals(186, Screen.bottomY);
        assertEquals(95, Screen.cornerX);
    }
}
