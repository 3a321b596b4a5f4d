/*
 * Tests Frame2.formatTime, the two frame stores that look frames up by number, and RangeMatcher's
 * choice among the Segments in the shared Strings.items list, with the phone started. seg appends
 * a Segment of the given kind, square size, flag and position to that list, with its length fixed
 * at 10.
 */
package app.sprite;

import static org.junit.Assert.*;

import app.ui.form.FieldIndexes;
import app.ui.form.RangeMatcher;
import org.junit.BeforeClass;
import org.junit.Test;

public class FramesTest {
    /**
     * The char that formatTime puts between the whole seconds and the decimals.
     */
    static final char SEP = (char) 1797;

    @BeforeClass
    public static void phone() {
        phone.Phone.start();
    }

    static String time(int millis) {
        Frame2 f = new Frame2();
        f.selectedIndex = millis;
        return f.formatTime();
    }

    @Test
    public void formatTimeKeepsOneOrTwoDecimals() {
        // selectedIndex is read as milliseconds. 3000 shows no decimals and 1500 shows one. 1250
        // and 1050 show two, with a leading zero kept in 05. 999 shows a whole part of 0.
        assertEquals("3", time(3000));
        assertEquals("1" + SEP + "5", time(1500));
        assertEquals("1" + SEP + "25", time(1250));
        assertEquals("1" + SEP + "05", time(1050));
        assertEquals("0" + SEP + "99", time(999));
    }

    @Test
    public void framesAreStoredAndFoundByTheirNumber() {
        Frame2 a = new Frame2();
        a.label4 = 7;
        Frame2 b = new Frame2();
        b.label4 = 7;
        // Both frames use number 7 but go into different stores, so each store returns its own
        // frame, and an unknown number returns null.
        FrameStore.Layout(a);
        PayloadDecoder.store(b);
        assertSame(a, FrameStore.Layout((short) 7));
        assertSame(b, PayloadDecoder.decodeFrame((short) 7));
        assertNull(FrameStore.Layout((short) 8));
    }

    static Segment seg(int kind, int size, int flag, int x, int y) {
        Segment s = new Segment();
        s.kind = kind;
        s.length = 10;
        s.width = size;
        s.height = size;
        s.flag = flag;
        s.start = x;
        s.end = y;
        Strings.items.addElement(s);
        return s;
    }

    @Test
    public void rangeMatcherPicksClosestAndBestTiesKeepTheEarlier() {
        Painter.renderer.x = 0;
        Painter.renderer.y = 0;
        // Cleared first, because seg appends to the shared list and earlier items would take part
        // in the matching.
        Strings.items.removeAllElements();
        seg(0, 30, 0, 1, 0);   // kind 0 never qualifies
        seg(2, 24, 0, 1, 1);   // too small
        Segment near = seg(3, 30, 0, 5, 5);
        Segment tie = seg(3, 30, 0, 10, 0);
        Segment far = seg(3, 30, 0, 40, 0);
        Segment flagged = seg(3, 30, 1, 60, 0);
        FieldIndexes.Bounds2.keys = new int[] {1, 1, 1, 1, 1, 1};
        FieldIndexes.Bounds2.mode = 2;
        RangeMatcher m = RangeMatcher.getInstance();
        // In mode 2, near at (5, 5) is chosen by findClosestSegment and by findBestSegment(false).
        // findBestSegment(true) chooses far.
        assertSame(near, m.findClosestSegment());
        assertSame(near, m.findBestSegment(false));
        assertSame(far, m.findBestSegment(true));
        // In mode 1, the flagged segment at x 60 is the closest match.
        FieldIndexes.Bounds2.mode = 1;
        assertSame(flagged, m.findClosestSegment());
        // a key that the matcher does not precede keeps the thing out
        FieldIndexes.Bounds2.keys = new int[] {1, 1, 0, 1, 1, 1};
        // With the third key set to 0, findBestSegment(false) returns tie instead of near.
        assertSame(tie, m.findBestSegment(false));
    }
}
