/*
 * Drives MainScreen's OK and exit commands on the running MainMidlet and checks what is stored and
 * what is shown. type fills the form's three text fields, a command is fired, and shows waits for
 * the screen change. The single test depends on its order: OK saves, static copies are cleared so
 * the values are read back from storage, exit keeps the stored host, and a final OK with an empty
 * third field stores an empty value.
 */
package app.ui.form;

import static org.junit.Assert.*;

import FieldIndexes.Bounds2;
import app.sprite.Painter;
import app.sprite.Strings;
import javax.microedition.lcdui.Display;
import midlet.MainMidlet;
import org.junit.BeforeClass;
import org.junit.Test;
import phone.Phone;

public class MainScreenTest {
    static MainScreen form;
    static Display display;

    @BeforeClass
    public static void open() {
        // The real MIDlet is started, not Idle, because the form needs its Display.
        Phone.start(MainMidlet.class.getName());
        display = Display.getDisplay(MainMidlet.instance);
        form = MainScreen.getInstance();
        form.refresh();
    }

    /** The phone shows a screen through its event queue: waits for it. */
    static void shows(Object screen) throws InterruptedException {
        // Gives up after 200 polls of 10 ms, about two seconds, so the assertion then fails with
        // the actual screen.
        for (int i = 0; i < 200 && display.getCurrent() != screen; i++) {
            Thread.sleep(10);
        }
        assertSame(screen, display.getCurrent());
    }

    /**
     * The order of the arguments matches the fields: labels, initialized, dirty.
     */
    static void type(String a, String b, String c) {
        MainScreen.getLabels(form).setString(a);
        MainScreen.getInitialized(form).setString(b);
        MainScreen.getDirty(form).setString(c);
    }

    @Test
    public void okStoresTheValuesAndExitKeepsThem() throws Exception {
        shows(MainScreen.getCounts(form));
        type("me", "host", "12345");
        form.commandAction(MainScreen.getButtonImage(form), null);
        shows(Numbers.getHomeScreen());
        String label = MainScreen.label2;
        // The stored label is 7 characters and ends with the typed text, so OK adds 5 characters
        // before "me".
        assertEquals(7, label.length());
        assertTrue(label.endsWith("me"));
        short[] t = MainScreen.getCodeTable();
        // Label, host and number are joined by the characters at entries 79 and 80 of the code
        // table.
        assertTrue(MainScreen.getLabelText().startsWith(label + (char) t[79] + "host" + (char) t[80] + "12345"));
        // Read back from the record stores, as after a new start.
        MainScreen.label2 = MainScreen.tileImage = MainScreen.defaultImage = null;
        // Each value comes back through a different class's getter.
        assertEquals(label, Painter.getLabelsValue());
        assertEquals("host", Bounds2.getInitializedValue());
        assertEquals("12345", Strings.getDirtyValue());

        form.refresh();
        type("x", "other", "");
        // Exit with changed fields must leave the stored host in place.
        form.commandAction(MainScreen.getCollisionMap(form), null);
        shows(Numbers.getHomeScreen());
        assertEquals("host", MainScreen.tileImage);
        form.refresh();
        // After refresh, the field shows the stored host, not the "other" typed before exit.
        assertEquals("host", MainScreen.getText(MainScreen.getInitialized(form)));

        type("x", "other", "");
        form.commandAction(MainScreen.getButtonImage(form), null);
        // With the third field empty, OK falls back to Bounds2's default text.
        assertEquals(Bounds2.getDefaultText(), MainScreen.getLabelText());
        // Cleared like the three fields earlier, so the empty value is read back from storage.
        MainScreen.defaultImage = null;
        assertEquals("", Strings.getDirtyValue());
    }
}
