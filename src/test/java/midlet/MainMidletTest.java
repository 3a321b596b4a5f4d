package midlet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import app.engine.Renderer;
import app.sprite.MainCanvas;
import app.sprite.LoadingScreen;

import phone.Phone;

public class MainMidletTest {
    /** The phone starts the MIDlet: the canvas shows the loading screen, which hands over. */
    @Test
    public void startShowsTheLoadingScreenUntilItHandsOver() throws Exception {
        Phone.start(MainMidlet.class.getName());
        LoadingScreen loading = LoadingScreen.label2;
        assertNotNull(loading);
        long end = System.currentTimeMillis() + 10000;
        while (Display.getDisplay(MainMidlet.instance).getCurrent() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertSame(MainCanvas.get(), Display.getDisplay(MainMidlet.instance).getCurrent());
        while (PollingWorker.labels == loading && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // With nothing saved, the loading screen parses the entry table and shows the entry list.
        assertSame(Renderer.getScreen().getClass(), PollingWorker.labels.getClass());
        assertTrue(PollingWorker.labels != loading);

        // A second startApp, as after pauseApp, starts no second workers.
        PollingWorker worker = MainMidlet.getPollingWorker();
        MainMidlet.instance.startApp();
        assertSame(worker, MainMidlet.getPollingWorker());
    }
}
