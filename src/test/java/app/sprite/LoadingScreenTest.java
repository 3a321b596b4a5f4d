package app.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import app.engine.Renderer;
import app.screen.ScreenTransition;
import app.task.Arithmetic;
import app.ui.form.Numbers;

import midlet.PollingWorker;

import phone.Phone;

public class LoadingScreenTest {
    @BeforeClass
    public static void phone() {
        Phone.start();
    }

    private static LoadingScreen run(int updates) {
        GameState.labels = null;
        GameState.flag2 = false;
        LoadingScreen loading = new LoadingScreen();
        loading.reset();
        PollingWorker.labels = loading;
        for (int i = 0; i < updates; i++) {
            loading.update();
        }
        return loading;
    }

    /** Tick 30 with nothing saved parses the entry table and shows the entry list. */
    @Test
    public void tick30WithoutASavedChoiceParsesTheEntryTable() {
        run(30);
        assertNull(GameState.labels);
        run(31);
        assertArrayEquals(new String[] {"English", "Deutsch"}, GameState.labels);
        assertArrayEquals(new byte[] {0, 1}, GameState.bytes);
        assertSame(Renderer.getScreen().getClass(), PollingWorker.labels.getClass());
        short[] t = LoadingScreen.getCodeTable();
        assertEquals(0, Dispatcher.getInt(Arithmetic.decode(t, 75, 8, 0)));
        // With an index saved, the chosen entry's value is the text of the pop-up that the list's
        // right button shows.
        Numbers.saveInt(Arithmetic.decode(t, 26, 8, 0), 1);
        Numbers.saveInt(Arithmetic.decode(t, 34, 8, 0), 1);
        run(31);
        ((MainMenuScreen) PollingWorker.labels).onOption(2, null);
        assertSame(Strings.current(), ScreenTransition.shown);
        assertTrue(String.join("", TextSprite.getLines(ScreenTransition.shown)).endsWith("de-DE"));
        ScreenTransition.dismiss();
    }

    /** With a saved choice the table is not parsed; tick 150 hands over to the next screen. */
    @Test
    public void aSavedChoiceLoadsOnUntilTick150() {
        Numbers.saveInt(Arithmetic.decode(LoadingScreen.getCodeTable(), 126, 8, 0), 1);
        LoadingScreen loading = run(149);
        assertNull(GameState.labels);
        assertSame(loading, PollingWorker.labels);
        assertFalse(GameState.flag2);
        loading.update();
        assertTrue(GameState.flag2);
        assertSame(ScreenUtil.getScreen().getClass(), PollingWorker.labels.getClass());
    }
}
