/*
 * Tests TextSprite, the pop-up text box, on a 240 by 320 screen: how it wraps and sizes text,
 * where it places buttons on a wide screen, how start, update and stop show and hide it through
 * ScreenTransition and Popup, and what paint draws. Each test makes its own sprite, and those that
 * show one dismiss it at the end.
 */
package app.sprite;

import static app.sprite.EntryListTest.ink;
import static app.sprite.EntryListTest.rgb;
import static org.junit.Assert.*;

import app.core.Popup;
import app.screen.ScreenTransition;
import app.task.GameProfile;
import java.lang.reflect.Field;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class PopupTest {
    @BeforeClass
    public static void phone() {
        Phone.start();
        BaseCodec.screenWidth = 240;
        BaseCodec.screenHeight = 320;
    }

    @Test
    public void textWrapsToTheBoxAndSizesIt() {
        TextSprite t = new TextSprite();
        t.setText("short");
        assertEquals(1, TextSprite.getLines(t).length);
        // getBoxWidth gives 80 for one short line; for the long text it equals the line count
        // times the font height plus 20.
        assertEquals(80, TextSprite.getBoxWidth(t));
        t.setText("many words that go on and on and on well past the width of the box so that it takes"
                + " at least five lines once it is wrapped to the box");
        String[] lines = TextSprite.getLines(t);
        assertTrue(lines.length >= 5);
        for (int i = 0; i < lines.length; i++) {
            // Each wrapped line fits 240 - 2 * 35 - 20 = 150 pixels.
            assertTrue(GameProfile.getFont().font.stringWidth(lines[i]) <= 240 - 2 * 35 - 20);
        }
        assertEquals(lines.length * GameProfile.getFont().font.getHeight() + 20, TextSprite.getBoxWidth(t));
    }

    @Test
    public void wideLayoutPlacesTheGivenButtons() {
        // The width is 400 only while setText runs, which is when the buttons get their places,
        // and is put back at once for the other tests.
        BaseCodec.screenWidth = 400;
        TextSprite t = new TextSprite();
        Button left = new Button("l", 1), right = new Button("r", 2);
        t.setText("x", left, null, right);
        BaseCodec.screenWidth = 240;
        // On the 400 wide screen the left button goes to x 200 - 73 = 127, the right one to 205,
        // and the left one to y 320 - 50 = 270.
        assertEquals(400 / 2 - 73, left.cachedKey);
        assertEquals(320 - 50, left.defaultImage);
        assertEquals(400 / 2 + 5, right.cachedKey);
        // The middle button was given as null, so cachedKey stays null.
        assertNull(t.cachedKey);
    }

    @Test
    public void startShowsItUntilTheDeadlineAndStopKeepsIt() throws Exception {
        TextSprite t = new TextSprite();
        t.setText("hello");
        t.start();
        assertSame(t, ScreenTransition.shown);
        assertSame(t, Popup.owner);
        long left = TextSprite.getExpireAt(t) - System.currentTimeMillis();
        // The window from 4900 to 5000 ms allows for time spent since start set the five second
        // deadline.
        assertTrue(left > 4900 && left <= 5000);
        t.update();
        assertSame(t, ScreenTransition.shown);
        // The deadline lives in the private field label2; setting it 1 ms in the past makes the
        // next update hide the pop-up.
        Field deadline = TextSprite.class.getDeclaredField("label2");
        deadline.setAccessible(true);
        deadline.setLong(t, System.currentTimeMillis() - 1);
        t.update();
        assertNull(ScreenTransition.shown);

        t.start();
        // stop sets the deadline to -1, and the update after it leaves the pop-up shown.
        t.stop();
        assertEquals(-1, TextSprite.getExpireAt(t));
        t.update();
        assertSame(t, ScreenTransition.shown);
        ScreenTransition.dismiss();
    }

    @Test
    public void paintDrawsTheBoxAndLines() {
        TextSprite t = new TextSprite();
        t.setText("hello");
        Image img = Image.createImage(240, 320);
        t.paint(img.getGraphics());
        // Box from (35, 320 - 80 - 38 = 202), 170 by 80, white on the filled screen.
        assertEquals(0, rgb(img, 10, 10));
        // (40, 206) lies just inside the box's top left corner at (35, 202).
        assertEquals(0xFFFFFF, rgb(img, 40, 206));
        // The ink check covers the box's inside, one pixel in from each edge.
        assertTrue(ink(img, 36, 203, 168, 78) > 0);
    }
}
