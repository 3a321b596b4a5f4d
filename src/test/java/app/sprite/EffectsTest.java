/*
 * Tests FrameSource's particle burst and Clock's setup and bobbing mark, with the phone started.
 * FrameSource.getButtonImage exposes the burst's particle list. Numbers.tickCount is set by hand
 * to choose the effect frame or the bob. BaseCodec.graphics is the target that Clock.draw paints
 * on.
 */
package app.sprite;

import static org.junit.Assert.*;

import app.ui.form.Numbers;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class EffectsTest {
    @BeforeClass
    public static void phone() {
        phone.Phone.start();
    }

    static int lit(Image img, int x, int y) {
        int[] px = new int[1];
        img.getRGB(px, 0, 1, x, y, 1, 1);
        // Masking drops the alpha byte, so opaque black reads as 0 and any lit pixel reads as
        // non-zero.
        return px[0] & 0xffffff;
    }

    @Test
    public void burstsArePaintedUntilTheyEndAndAreRemoved() {
        Image img = Image.createImage(100, 100);
        Graphics g = img.getGraphics();
        FrameSource fx = new FrameSource();
        Numbers.tickCount = 0; // frame 0 of the one-frame effect is painted
        fx.draw(g, 40, 40);
        int n = FrameSource.getButtonImage(fx).size();
        // A burst starts with 1 to 5 particles.
        assertTrue(n >= 1 && n <= 5);
        // frame 1 is past the end: each particle is removed once its wait is over
        Numbers.tickCount = 3;
        fx.draw(g, 40, 40);
        assertTrue(FrameSource.getButtonImage(fx).size() < n);
        // The loop stops after 40 draws, so a list that never empties fails the assertion instead
        // of looping forever.
        for (int i = 0; i < 40 && FrameSource.getButtonImage(fx).size() > 0; i++) {
            fx.draw(g, 40, 40);
        }
        assertEquals(0, FrameSource.getButtonImage(fx).size());
        // a new burst starts only once the list is empty
        Numbers.tickCount = 0;
        fx.draw(g, 40, 40);
        assertTrue(FrameSource.getButtonImage(fx).size() >= 1);
    }

    @Test
    public void clockKeepsOnlyPositiveSetupsAndBobs() {
        Clock c = new Clock();
        int[] values = {1, 2};
        // A setup with 0 is not kept: cursorImage stays -1. The positive 4 that follows is kept.
        c.setup(0, new int[0], 9, 9);
        assertEquals(-1, c.cursorImage);
        c.setup(4, values, 7, 8);
        assertEquals(4, c.cursorImage);

        // the mark is drawn 3 px below its place, one lower while the ticks end in 6 to 9
        c.Layout = 50;
        c.mode = 10;
        int[] top = new int[2];
        // Draws once at tick 10 and once at tick 17, then finds the first row from the top that
        // has a lit pixel between x 30 and 69.
        for (int t = 0; t < 2; t++) {
            Image img = Image.createImage(100, 40);
            Graphics gr = img.getGraphics();
            gr.setColor(0);
            gr.fillRect(0, 0, 100, 40);
            gr.setColor(0xffffff);
            BaseCodec.graphics = gr;
            Numbers.tickCount = t == 0 ? 10 : 17;
            c.draw();
            top[t] = -1;
            // The break leaves only the x loop. The test top[t] < 0 then ends the row scan.
            for (int y = 0; y < 40 && top[t] < 0; y++) {
                for (int x = 30; x < 70; x++) {
                    if (lit(img, x, y) != 0) {
                        top[t] = y;
                        break;
                    }
                }
            }
        }
        assertTrue(top[0] >= 13);
        // At tick 17 the mark's top is exactly one row lower than at tick 10.
        assertEquals(top[0] + 1, top[1]);
    }
}
