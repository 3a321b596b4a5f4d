package app.sprite;

import static app.sprite.EntryListTest.pointer;
import static app.sprite.EntryListTest.rgb;
import static org.junit.Assert.*;

import app.screen.ScreenTransition;
import app.task.Arithmetic;
import app.ui.form.ImageCacheRefresher;
import app.ui.form.RefreshState;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.Test;
import midlet.MainMidlet;
import phone.Phone;

public class TextEntryTest {

    @BeforeClass
    public static void phone() {
        Phone.start();
        BaseCodec.hasPointer = true;
    }

    @Test
    public void everyCommandReturnsToTheCanvasAndOkAppliesTheText() throws Exception {
        Arithmetic.okLabel = "ok";
        Cursor cursor = new Cursor();
        TextBox box = new TextBox("t", "42", 10, 0);
        new CommandHandler(cursor, box).commandAction(new Command("ok", Command.OK, 1), box);
        assertEquals(42, cursor.Layout);
        assertTrue(cursor.dirty);
        Thread.sleep(200);
        assertSame(MainCanvas.get(), Display.getDisplay(MainMidlet.instance).getCurrent());

        cursor.dirty = false;
        box.setString("7");
        new CommandHandler(cursor, box).commandAction(new Command("back", Command.BACK, 1), box);
        assertEquals(42, cursor.Layout);
        assertTrue(cursor.dirty);
    }

    @Test
    public void refreshRecordsThePressFollowsTheDragAndClearsOnRelease() {
        RefreshState.area = Image.createImage(50, 50);
        RefreshState.area.getGraphics().fillRect(0, 0, 50, 50);
        RefreshState.cursorX = 10;
        RefreshState.cursorY = 10;
        pointer(20, 20, true, false);
        ImageCacheRefresher.Layout();
        assertTrue(RefreshState.pending);
        assertEquals(20, RefreshState.frame);
        assertEquals(20, RefreshState.index);

        pointer(25, 27, true, false);
        BaseCodec.pointerDragged = true;
        ImageCacheRefresher.Layout();
        BaseCodec.pointerDragged = false;
        assertEquals(15, RefreshState.cursorX);
        assertEquals(17, RefreshState.cursorY);

        pointer(25, 27, false, true);
        ImageCacheRefresher.Layout();
        assertFalse(RefreshState.pending);
        assertEquals(0xFFFFFF, rgb(RefreshState.area, 1, 1));

        TextSprite popup = new TextSprite();
        popup.setText("x");
        ScreenTransition.shown = popup;
        RefreshState.pending = true;
        ImageCacheRefresher.Layout();
        assertFalse(RefreshState.pending);
        ScreenTransition.dismiss();
    }
}
