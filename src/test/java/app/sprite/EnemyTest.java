/*
 * Tests AnimatedSprite and AnimatedSprite2 against the shared static World: registration, snapping
 * to and chasing a target, floor probing on the tile grid, easing toward a home point, the call on
 * which each attack kind hits, and the health bar. setUp restarts the phone, clears the tile grid
 * and the sprite, shot and effect lists, and sets a 240 by 320 view before each test. This matters
 * because sprites add themselves and their effects to those lists, and the tests read the first
 * effect by index. The private probe field is written through reflection.
 */
package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import app.core.World;
import app.ui.form.Numbers;
import phone.Phone;

public class EnemyTest {
    @Before
    public void setUp() {
        Phone.start();
        World.tiles = new byte[0][];
        World.viewWidth = 240;
        World.viewHeight = 320;
        World.sprites.removeAllElements();
        World.shots.removeAllElements();
        World.effects.removeAllElements();
    }

    private static AnimatedSprite enemy() {
        AnimatedSprite s = new AnimatedSprite(60, (short) 100, (short) 200, 30, 50);
        s.animReady = true; // the cell's file name is hidden, so no cell loads here
        return s;
    }

    private static GlyphRenderer target(int x, int y) {
        GlyphRenderer t = new GlyphRenderer();
        t.x = x;
        t.y = y;
        t.health = 100;
        return t;
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class, not inherited ones.
     * setAccessible lets a private field be written.
     */
    private static void set(Object o, String field, int value) throws Exception {
        Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.setInt(o, value);
    }

    @Test
    public void enemyRegistersSnapsToItsTargetAndHitsItInItsAttackState() {
        AnimatedSprite s = enemy();
        assertTrue(World.sprites.contains(s));
        // After construction, posX is 120, 20 to the right of the given 100, and phase is 2.
        assertEquals(120, s.posX);
        assertEquals(2, s.phase);

        // a target within twice the range: posX snaps one range (30) short of it
        s.setLabels(target(170, 200));
        // The target at x 170 is 50 from 120, which is within twice the range of 60. So posX snaps
        // to 170 - 30 = 140.
        assertEquals(140, s.posX);
        assertEquals(0, s.chaseMode);
        // a far one is chased
        s.setLabels(target(400, 200));
        // The target at x 400 is 280 away, beyond 60, so chaseMode becomes 1.
        assertEquals(1, s.chaseMode);

        GlyphRenderer t = target(180, 200);
        s.drawCells(new GlyphRenderer[] {t}, new int[] {7}, (byte) 0);
        // Twelve updates run one attack. The target drops from 100 to 93, losing the 7 that was
        // passed in. Phase returns to 2, and a hit effect with id 102 appears at the target's x,
        // 180.
        for (int i = 0; i < 12; i++) {
            s.update();
        }
        assertEquals(93, t.health);
        assertEquals(2, s.phase);
        Frame hit = (Frame) World.effects.elementAt(0);
        assertEquals(102, hit.id);
        assertEquals(180, hit.x);
    }

    @Test
    public void floorProbeStepsDown24PixelsSnapsToTheRowAndStopsAfterTenSteps() throws Exception {
        // Twenty rows of 4 tiles each, all empty except the solid row 5.
        World.tiles = new byte[20][4];
        World.tiles[5] = new byte[] {2, 2, 2, 2}; // floor row 5: y 120 to 143
        AnimatedSprite s = enemy();
        s.posX = 30;
        set(s, "probeY", 50);
        // The probe starts at 50 and steps 24 px at a time: 74, 98, then 122, which lies in row 5.
        // That makes 3 steps, and the floor snaps to the row's top at 5 * 24 = 120.
        s.update();
        assertEquals(3, AnimatedSprite.getProbeSteps(s));
        assertEquals(120, Numbers.getFloorY(s));

        // falling in state 6 stops on that floor
        s.phase = 6;
        // Falling from y 60 in phase 6 ends in phase 5 at y 120. The loop is capped at 20 updates.
        s.posY = 60;
        for (int i = 0; i < 20 && s.phase == 6; i++) {
            s.update();
        }
        assertEquals(5, s.phase);
        assertEquals(120, s.posY);

        // no floor below: ten steps of 24 px and no snap
        World.tiles[5] = new byte[4];
        set(s, "probeY", 50);
        // With row 5 emptied, the probe runs all ten steps, 50 + 10 * 24 = 290, and is not
        // snapped.
        s.update();
        assertEquals(10, AnimatedSprite.getProbeSteps(s));
        assertEquals(290, Numbers.getFloorY(s));
    }

    @Test
    public void eachUpdateMovesAQuarterOfTheGapAndNoneUnder4() {
        // The gaps to the home point are +20 and -40. A quarter of each is 5 and -10, which gives
        // (105, 230).
        AnimatedSprite s = enemy(); // home point (120, 200)
        s.posX = 100;
        s.posY = 240;
        s.update();
        assertEquals(105, s.posX);
        assertEquals(230, s.posY);
        // Gaps of 3 are under 4, so the sprite does not move.
        s.posX = 117;
        s.posY = 197;
        s.update();
        assertEquals(117, s.posX);
        assertEquals(197, s.posY);

        // An AnimatedSprite2 at x 140 in phase 1 with World.frame 5 moves to 135 and adds an
        // effect with id 167 first in World.effects.
        AnimatedSprite2 s2 = new AnimatedSprite2(1, (short) 100, (short) 200, 0, 0, 1);
        s2.ready = true;
        s2.posX = 140;
        s2.phase = 1;
        World.frame = 5;
        s2.update();
        assertEquals(135, s2.posX);
        assertEquals(167, ((Frame) World.effects.elementAt(0)).id);
    }

    /** Calls attack() until the target is hurt or a shot is spawned; returns the call's number. */
    private static int hitCall(SpriteBase s, GlyphRenderer t) {
        // Capped at 30 calls; -1 means neither a hit nor a shot happened.
        for (int call = 1; call <= 30; call++) {
            s.attack();
            if (t.health != 100 || !World.shots.isEmpty()) {
                return call;
            }
        }
        return -1;
    }

    @Test
    public void eachAttackKindHitsOnItsOwnFrame() {
        // AnimatedSprite kinds 0 and 1 hit on call 8 and kind 2 on call 12. AnimatedSprite2 modes
        // 0, 1 and 2 hit on calls 8, 18 and 13.
        int[] kinds = {0, 1, 2};
        int[] frames = {8, 8, 12};
        for (int k = 0; k < 3; k++) {
            AnimatedSprite s = enemy();
            GlyphRenderer t = target(180, 200);
            // Shots are cleared for each kind, because hitCall counts any queued shot as a hit.
            World.shots.removeAllElements();
            s.drawCells(new GlyphRenderer[] {t}, new int[] {7}, (byte) kinds[k]);
            assertEquals("kind " + k, frames[k], hitCall(s, t));
        }
        int[] modes = {0, 1, 2};
        int[] frames2 = {8, 18, 13};
        for (int m = 0; m < 3; m++) {
            AnimatedSprite2 s = new AnimatedSprite2(1, (short) 100, (short) 200, 0, 0, 1);
            GlyphRenderer t = target(180, 200);
            World.shots.removeAllElements();
            s.setup(new GlyphRenderer[] {t}, new int[] {7}, (byte) modes[m]);
            assertEquals("mode " + m, frames2[m], hitCall(s, t));
        }
    }

    /**
     * Returns one pixel's RGB with the alpha byte dropped.
     */
    private static int red(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    @Test
    public void healthPastHalfTheBarFillsItsRightHalf() {
        // The bar draws from this solid red 20 by 4 strip. A new mutable image starts white, so
        // any unfilled bar pixel reads 0xFFFFFF.
        World.barFill = Image.createImage(20, 4);
        Graphics fill = World.barFill.getGraphics();
        fill.setColor(0xFF0000);
        fill.fillRect(0, 0, 20, 4);
        Image screen = Image.createImage(240, 320);
        AnimatedSprite s = enemy(); // bar from x 100 to 140 at y 200 - 50 - 5
        // A value of 75 fills 75% of the 40 px bar, which is 30 px: x 100 to 129. Row 146 lies
        // inside the strip that starts at 145.
        s.currentProgress = 75;
        s.draw(screen.getGraphics());
        assertEquals(0xFF0000, red(screen, 119, 146)); // left half full
        assertEquals(0xFF0000, red(screen, 129, 146)); // 10 px over into the right half
        assertEquals(0xFFFFFF, red(screen, 130, 146));

        screen = Image.createImage(240, 320);
        s.currentProgress = 40;
        s.draw(screen.getGraphics());
        // A value of 40 fills 16 of the 40 px: x 100 to 115.
        assertEquals(0xFF0000, red(screen, 115, 146));
        assertEquals(0xFFFFFF, red(screen, 116, 146));
        assertEquals(0xFFFFFF, red(screen, 120, 146));

        // AnimatedSprite2's bar: from x 100 at y 200 - 100 - 5
        AnimatedSprite2 s2 = new AnimatedSprite2(1, (short) 100, (short) 200, 0, 0, 0);
        s2.currentProgress = 75;
        screen = Image.createImage(240, 320);
        s2.draw(screen.getGraphics());
        // At 75 this bar also fills to x 129, at row 96, just inside its strip that starts at 95.
        assertEquals(0xFF0000, red(screen, 129, 96));
        assertEquals(0xFFFFFF, red(screen, 130, 96));
    }
}
