/*
 * Tests ImageLoader: number formatting, the remaining-seconds text, image lookup from the Painter
 * cache, tiled drawing, slot overlays, and the level flow that drawImages drives through
 * GameState, PollingWorker.labels and the stored choices. The expected strings are built from the
 * chars declared below. filled makes a solid image, and at reads one pixel's RGB without alpha.
 */
package app.sprite;

import static org.junit.Assert.*;

import app.main.Dispatcher;
import app.task.Arithmetic;
import app.task.Clock2;
import app.task.PositionHelper;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import midlet.PollingWorker;
import org.junit.BeforeClass;
import org.junit.Test;

public class ImagesTest {
    /**
     * As the assertions pair them, K follows amounts of thousands, M millions and B an amount of
     * 1000000000.
     */
    static final char B = (char) 2159, M = (char) 2611, K = (char) 1255;
    /**
     * In the expected strings, ONE comes before a single decimal and TWO before two decimals. NEG
     * starts the text for -5, and WRAP starts the text for -1500.
     */
    static final char ONE = (char) 2703, TWO = (char) 2793, NEG = (char) 2654, WRAP = (char) 2646;


    @BeforeClass
    public static void phone() {
        phone.Phone.start();
    }

    static Image filled(int w, int h, int color) {
        Image img = Image.createImage(w, h);
        Graphics g = img.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        return img;
    }

    static int at(Image img, int x, int y) {
        int[] px = new int[1];
        img.getRGB(px, 0, 1, x, y, 1, 1);
        return px[0] & 0xffffff;
    }

    @Test
    public void formatAmountBranches() {
        // 999 stays plain. 1234 keeps two decimals, 23, after TWO, and 1500 keeps one decimal, 5,
        // after ONE.
        assertEquals("999", ImageLoader.formatAmount(999));
        assertEquals("1" + K, ImageLoader.formatAmount(1000));
        assertEquals("1" + ONE + "5" + K, ImageLoader.formatAmount(1500));
        assertEquals("1" + TWO + "23" + K, ImageLoader.formatAmount(1234));
        assertEquals("123" + TWO + "45" + M, ImageLoader.formatAmount(123456789));
        assertEquals("2" + ONE + "5" + M, ImageLoader.formatAmount(2500000));
        assertEquals("1" + B, ImageLoader.formatAmount(1000000000L));
        assertEquals(NEG + "5", ImageLoader.formatAmount(-5));
        assertEquals(WRAP + "1" + ONE + "5" + K, ImageLoader.formatAmount(-1500));
        // A start 500 ms ago with 10 seconds leaves 9.5, shown as 9. A start 20 s ago is past the
        // 10 s, so the expired text is shown.
        long now = System.currentTimeMillis();
        assertEquals("9", ImageLoader.formatRemainingSeconds(now - 500, 10));
        assertEquals(app.data.Bounds2.expiredText, ImageLoader.formatRemainingSeconds(now - 20000, 10));
    }

    @Test
    public void imagesAndFrames() {
        // a cached name is found first
        Painter.sprites.put("strip", new ImageFrame(filled(8, 30, 0), (byte) 3));
        // A 30-high image cached with 3 gives a height of 10 (30 / 3). A 10-high image cached with
        // 20 gives 1, not 0.
        assertEquals(10, ImageLoader.decodeImageCursor("strip").getHeight());
        Painter.sprites.put("thin", new ImageFrame(filled(8, 10, 0), (byte) 20));
        assertEquals(1, ImageLoader.decodeImageCursor("thin").getHeight());

        // the blank 16 px tile is drawn 100 / 16 + 1 = 7 times
        Image screen = filled(200, 20, 0);
        ImageLoader.drawTiled(screen.getGraphics(), 0, 0, 100);
        // Seven 16 px tiles cover x 0 to 111, so 111 is white and 112 keeps the black fill.
        assertEquals(0xffffff, at(screen, 111, 5));
        assertEquals(0, at(screen, 112, 5));

        // five slots: empty and typeless ones draw nothing, type 3 draws its overlay 2 px in
        app.data.Bounds2.icon1 = filled(4, 4, 0xff0000);
        Strings.icon2 = filled(4, 4, 0x00ff00);
        // Slots 0 and 2 draw icon1 at x 0 and 20, and slot 2's type 3 also draws icon2 at (22, 2).
        // Slot 1 has id -1, slot 3 has type 11 and slot 4 has y -1; none of these three draws
        // anything.
        int[] ids = {1, -1, 1, 1, 1}, types = {1, 1, 3, 11, 2};
        for (int i = 0; i < 5; i++) {
            Clock2.slotIds[i] = ids[i];
            Painter.slotTypes[i] = types[i];
            app.ui.form.Numbers.slotX[i] = i * 10;
            Strings.slotY[i] = i == 4 ? -1 : 0;
        }
        screen = filled(60, 10, 0);
        ImageLoader.pollInput(screen.getGraphics());
        assertEquals(0xff0000, at(screen, 0, 0));
        assertEquals(0, at(screen, 10, 0));
        assertEquals(0xff0000, at(screen, 20, 0));
        assertEquals(0x00ff00, at(screen, 22, 2));
        assertEquals(0, at(screen, 30, 0));
        assertEquals(0, at(screen, 40, 0));
    }

    @Test
    public void levelFlow() {
        // An empty anonymous screen serves as the menu.
        BaseCodec menu = new BaseCodec() {
        };
        Arithmetic.menuScreen = menu;
        GameState.labels = new String[] {"a", "b"};
        GameState.codes = new short[] {4, 9};
        GameState.selectedIndex = 1;
        // Two calls from the menu give GameState modes 0 and then 2. Each call makes the game
        // screen current with entry "b".
        int[] modes = {0, 2};
        for (int call = 0; call < 2; call++) {
            PollingWorker.labels = menu;
            ImageLoader.drawImages(false);
            assertEquals(modes[call], GameState.mode);
            assertTrue(GameState.active);
            assertSame(Strings.gameScreen, PollingWorker.labels);
            assertEquals("b", midlet.MainMidlet.currentEntry);
            // the level's index is saved where the saved choices are read
            String store = PositionHelper.decode(ImageLoader.getCodeTable(), 34 + 8 * call, 8, 0);
            assertEquals(1, app.sprite.Dispatcher.getInt(store));
        }
        // both intro levels seen: the hidden start resource is missing, so the notice shows
        PollingWorker.labels = menu;
        ImageLoader.drawImages(false);
        assertSame(PositionHelper.noticeDialog, PollingWorker.labels);
        assertEquals(8885, Dispatcher.dialogCode);

        // from the game screen the level is resumed, with its number
        PollingWorker.labels = Strings.gameScreen;
        // Resuming sets LevelState.current to 9, which is codes[1] for selected entry 1, and
        // resets the counter from 5 to 0.
        GameState.counter = 5;
        ImageLoader.drawImages(true);
        assertEquals(9, LevelState.current);
        assertTrue(GameState.resumed && GameState.active);
        assertEquals(0, GameState.counter);
        assertSame(Strings.gameScreen, PollingWorker.labels);
    }
}
