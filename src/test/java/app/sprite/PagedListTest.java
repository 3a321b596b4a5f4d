/*
 * Tests the paged list by setting BaseCodec's key and pointer fields and calling update(), one
 * call per frame. start shows the main canvas and waits until Painter reports it visible, then
 * fixes a 240 by 320 pointer screen; every test shares one list instance, and fill rebuilds its
 * entries. Pages hold five entries: pageOf gives the page, pageCache the five ids shown, and
 * readDuration the cursor's slot on the page. key and frame clear the inputs after their update,
 * so a press or release lasts one frame.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.task.Arithmetic;
import app.task.Clock2;
import app.ui.form.Numbers;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import phone.Phone;
import ui.MenuScreen;

/** The paged list (PagedList) driven through update() with the keypad and the pointer. */
public class PagedListTest {
    static PagedList list;

    @BeforeClass
    public static void start() throws InterruptedException {
        Phone.start();
        // The list takes the pointer only while the game's canvas is shown.
        Numbers.setCurrent(MainCanvas.get());
        // Polls every 10 ms until the canvas is shown, because before that the list ignores the
        // pointer.
        while (!Painter.isVisible()) {
            Thread.sleep(10);
        }
        BaseCodec.screenWidth = 240;
        BaseCodec.screenHeight = 320;
        BaseCodec.hasPointer = true;
        list = PagedList.getInstance();
    }

    /** n entries with ids 100, 101 …, then the left soft key: action 0, back to page 1. */
    static void fill(int n) {
        PagedList.beanCache().removeAllElements();
        for (int i = 0; i < n; i++) {
            Item item = new Item();
            item.id = 100 + i;
            // maxOffset 30 is the limit the scrolling test runs into.
            item.maxOffset = 30;
            PagedList.beanCache().addElement(item);
        }
        key(-6);
    }

    static void key(int code) {
        BaseCodec.keyCode = code;
        list.update();
        // Cleared so the next update sees no key and the action is not repeated.
        BaseCodec.keyCode = 0;
    }

    static void frame(boolean down, boolean pressed, boolean released) {
        BaseCodec.pointerDown = down;
        BaseCodec.pointerPressed = pressed;
        BaseCodec.pointerReleased = released;
        list.update();
        // Pressed and released are one-frame edges; down stays as passed until the next call.
        BaseCodec.pointerPressed = BaseCodec.pointerReleased = false;
    }

    static void tap(int[] place) {
        // Two pixels in from a target's corner lands the pointer inside it.
        BaseCodec.pointerX = place[0] + 2;
        BaseCodec.pointerY = place[1] + 2;
        frame(true, true, false);
        frame(false, false, true);
    }

    static void assertPage(int page, int first) {
        assertEquals(page, PagedList.pageOf(list));
        for (int i = 0; i < 5; i++) {
            // On page 3 of 12 entries, slots 0 and 1 are indexes 10 and 11 and show ids 110 and
            // 111, while slots 2 to 4 fall past the end and must read -1.
            int id = (page - 1) * 5 + i < PagedList.beanCache().size() ? first + i : -1;
            assertEquals(id, PagedList.pageCache()[i]);
        }
    }

    @Test
    public void keysAndPointerTurnPagesSelectAndSubmit() {
        fill(12);
        // Twelve entries at five a page make 3 pages; ten entries make exactly 2, so no extra page
        // is added.
        assertEquals(3, PagedList.pageCount(list));
        assertPage(1, 100);
        // Marker 2 turns to the next page and marker 0 back to the previous one.
        tap(MenuScreen.markerPositions[2]);
        assertPage(2, 105);
        tap(MenuScreen.buttonPositions[3]);
        assertEquals(3, PagedList.readDuration(list));
        // Button 3 put the cursor on slot 3 of page 2, so NUM5 submits action 1 with id 105 + 3 =
        // 108.
        key(Canvas.KEY_NUM5);
        int[] sent = (int[]) Clock2.target().lastElement();
        assertArrayEquals(new int[] {1, 108}, sent);
        key(Canvas.KEY_NUM4);
        assertEquals(2, PagedList.readDuration(list));
        // A button held is drawn one pixel lower, until the pointer is released over it.
        BaseCodec.pointerX = MenuScreen.slotX[0] + 1;
        // One pixel below bottomY at the first slot's x is on the left button, which reads 1 while
        // held and 0 after release.
        BaseCodec.pointerY = ui.Screen.bottomY + 1;
        frame(true, true, false);
        assertEquals(1, MenuScreen.slotValues[0]);
        frame(false, false, true);
        assertEquals(0, MenuScreen.slotValues[0]);
        tap(MenuScreen.markerPositions[0]);
        assertPage(1, 100);
    }

    @Test
    public void draggingThePanelScrollsClamped() {
        fill(7);
        BaseCodec.pointerX = 100;
        BaseCodec.pointerY = 150;
        // Dragging from y 150 to 140 scrolls by the 10 pixels moved; going on to 40 would give 110
        // but is clamped at 24 for seven entries.
        frame(true, true, false);
        BaseCodec.pointerY = 140;
        frame(true, false, false);
        assertEquals(10, list.applyTo());
        BaseCodec.pointerY = 40;
        frame(true, false, false);
        assertEquals(24, list.applyTo());
        frame(false, false, true);
        BaseCodec.pointerY = 100;
        frame(true, true, false);
        // A fresh drag downward would go negative and is clamped at 0.
        BaseCodec.pointerY = 300;
        frame(true, false, false);
        assertEquals(0, list.applyTo());
        frame(false, false, true);
    }

    @Test
    public void aFullLastPageAddsNoPage() {
        fill(10);
        assertEquals(2, PagedList.pageCount(list));
    }

    @Test
    public void pagesClampAndRefreshOnlyOnAChange() {
        fill(12);
        // Poisoning pageCache with 999 shows whether a tap refreshed it: a turn that leaves the
        // page where it is must leave the 999.
        PagedList.pageCache()[0] = 999;
        tap(MenuScreen.markerPositions[0]);
        assertEquals(1, PagedList.pageOf(list));
        assertEquals(999, PagedList.pageCache()[0]);
        tap(MenuScreen.markerPositions[2]);
        tap(MenuScreen.markerPositions[2]);
        assertPage(3, 110);
        PagedList.pageCache()[0] = 999;
        tap(MenuScreen.markerPositions[2]);
        assertEquals(3, PagedList.pageOf(list));
        assertEquals(999, PagedList.pageCache()[0]);
    }

    @Test
    public void aTurnOnTheEmptyListLeavesItAnswering() {
        fill(0);
        // On an empty list a turn leaves the cache alone and painting still works; after a refill
        // with six entries the list turns to page 2 again.
        PagedList.pageCache()[0] = 999;
        tap(MenuScreen.markerPositions[2]);
        assertEquals(999, PagedList.pageCache()[0]);
        list.paint(javax.microedition.lcdui.Image.createImage(240, 320).getGraphics());
        fill(6);
        tap(MenuScreen.markerPositions[2]);
        assertPage(2, 105);
    }

    @Test
    public void theCursorRollsOverBetweenPages() {
        fill(12);
        // Five NUM6 presses from slot 0 go past slot 4 into slot 0 of page 2, and NUM4 from there
        // goes back to slot 4 of page 1.
        for (int i = 0; i < 5; i++) {
            key(Canvas.KEY_NUM6);
        }
        assertPage(2, 105);
        assertEquals(0, PagedList.readDuration(list));
        key(Canvas.KEY_NUM4);
        assertPage(1, 100);
        assertEquals(4, PagedList.readDuration(list));
        key(Canvas.KEY_NUM4);
        assertEquals(3, PagedList.readDuration(list));
        // Twenty presses each way stop at page 3 and at page 1 with no wrap around.
        for (int i = 0; i < 20; i++) {
            key(Canvas.KEY_NUM6);
        }
        assertEquals(3, PagedList.pageOf(list));
        assertEquals(4, PagedList.readDuration(list));
        for (int i = 0; i < 20; i++) {
            key(Canvas.KEY_NUM4);
        }
        assertEquals(1, PagedList.pageOf(list));
        assertEquals(0, PagedList.readDuration(list));
    }

    @Test
    public void scrollingStepsTwelveClampedToTheEntry() {
        fill(3);
        // Each NUM8 raises baseOffset by 12, up to maxOffset 30: 12, 24, then 30 twice; NUM2
        // lowers it by 12 to 18, 6 and then 0 twice.
        int[] up = {12, 24, 30, 30};
        for (int expected : up) {
            key(Canvas.KEY_NUM8);
            assertEquals(expected, PagedList.baseOffset());
        }
        int[] down = {18, 6, 0, 0};
        for (int expected : down) {
            key(Canvas.KEY_NUM2);
            assertEquals(expected, PagedList.baseOffset());
        }
    }

    @Test
    public void aKeyActsOnceAndItsFlagIsCleared() {
        fill(3);
        // Key -7 selects the first entry; a further update with no key must not select again, and
        // every flag in Arithmetic.keys ends false.
        key(-7);
        assertSame(PagedList.beanCache().elementAt(0), Clock2.selected);
        Clock2.selected = null;
        list.update();
        assertNull(Clock2.selected);
        for (boolean flag : Arithmetic.keys()) {
            assertFalse(flag);
        }
    }
}
