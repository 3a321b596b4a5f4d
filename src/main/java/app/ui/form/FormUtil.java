package app.ui.form;

import app.dispatch.Dispatcher;

import app.sprite.LayoutItem;
import app.sprite.Strings;
import app.sprite.Painter;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.geometry.Bounds2;

import java.util.Random;

public final class FormUtil {

    private static final short[] codes = {2817, 970, 978, 2581, 1966, 1780, 1750, 1251, 1228, 1769, 1734, 583, 753,
            619, 610, 549, 625, 612, 620, 549, 788, 743, 624, 549, 631, 7382, 620, 570, 570, 570, 570, 570, 430, 8025,
            402, 454, 389, 391, 406, 405, 403, 394, 387, 454, 388, 391, 415, 454, 404, 7989, 399, 455};

    static {
        new Random();
    }

    /**
     * Returns {@code true} if more than {@code dbg} milliseconds have passed since {@code source}.
     */
    public static boolean isExpired(long source, long dbg) {
        // The comparison is strict: a difference exactly equal to dbg is not yet expired.
        return Strings.currentTimeMillis() - source > dbg;
    }

    /**
     * Formats a number of seconds (counted from zero, so one is added first) as text.
     */
    public static String formatDuration(int seconds) {
        // Input is zero-based, so 59 becomes 60 and is shown as one minute with zero seconds.
        int total = seconds + 1;
        // The comparison is strict: a total of exactly 3600 falls through to the minute format as
        // 60 minutes.
        if (total > 3600) {
            return Strings.formatSeconds(total);
        }
        if (total < 60) {
            return Strings.toText(FormCalls.appendText(FormCalls.appendInt(new StringBuilder(), total), Strings.decode(codeTable(), 0, 1, 2930)));
        }
        // For example, a total of 75 gives m = 1 and s = 15.
        final int m = total / 60;
        final int s = total % 60;
        final StringBuilder sb = FormCalls.appendText(FormCalls.appendInt(new StringBuilder(), m), Strings.decode(codeTable(), 1, 2, 954));
        // Without this, 5 seconds would print as one digit after the minutes.
        if (s < 10) {
            // pad single-digit seconds
            FormCalls.appendText(sb, Strings.decode(codeTable(), 3, 1, 2597));
        }
        return Strings.toText(FormCalls.appendText(FormCalls.appendInt(sb, s), FormCalls.decode(codeTable(), 4, 1, 2013)));
    }

    /**
     * Returns the time left of a 30 second period started at {@code startedAt}, as text.
     *
     * @param startedAt the system timestamp the period started at
     * @return the formatted remaining time
     */
    public static String formatElapsed(long startedAt) {
        final int DBG = 30;
        // Integer division truncates, so 12.9 seconds elapsed counts as 12 and leaves 18.
        int elapsed = DBG - (int) ((Strings.currentTimeMillis() - startedAt) / 1000L);
        // Once the 30 seconds have passed, the difference goes negative and is clamped so zero is
        // shown.
        if (elapsed < 0) {
            elapsed = 0;
        }
        if (elapsed > 60) {
            return Strings.toText(FormCalls.appendText(FormCalls.appendInt(new StringBuilder(), elapsed / 60), Strings.decode(codeTable(), 5, 1, 1689)));
        }
        return Strings.toText(FormCalls.appendText(FormCalls.appendInt(new StringBuilder(), elapsed), Strings.decode(codeTable(), 6, 1, 1701)));
    }

    /**
     * Compares two strings after removing a decoded part from each and trimming them.
     */
    public static boolean matches(String a, String b) {
        a = Arithmetic.trim(Painter.replace(a, Dispatcher.decode(codeTable(), 7, 2, 1215), Bounds2.empty()));
        b = Arithmetic.trim(Painter.replace(b, ScrollContainer.decode(codeTable(), 9, 2, 1717), Bounds2.empty()));
        return Painter.same(a, b);
    }

    /**
     * Returns {@code true} if any item has the given layout id.
     */
    public static boolean hasLayout(int layout) {
        boolean waiting = false;
        final LayoutItem[] children = FormCalls.itemsOf(Painter.cursors());
        // Null entries are skipped, and the scan stops at the first match.
        for (int i = 0, length = children.length; i < length; i++) {
            final LayoutItem child = children[i];
            if (child != null && FormCalls.idOf(Painter.layoutOf(child)) == layout) {
                waiting = true;
                break;
            }
        }
        return waiting;
    }

    /**
     * Sends a command with the given code.
     * @param code a uint16
     */
    public static void sendCommand(int code) {
        // The cast keeps only the low 16 bits, so codes above 32767 arrive negative with the same
        // bits, e.g. 65535 becomes -1.
        FormCalls.send(Clock2.current(), (byte) 0, (byte) 1, (byte) -1, (short) code);
    }

    /**
     * Selects slot 194 or 193 if set, otherwise shows a message.
     */
    public static void chooseOther() {
        // Slot 194 is checked first, so it wins when both slots are set.
        if (Strings.isSet(194)) {
            PositionHelper.setSlot(194);
        } else if (Strings.isSet(193)) {
            PositionHelper.setSlot(193);
        } else {
            Bounds2.postMessage(Bounds2.context(), Strings.decode(codeTable(), 32, 20, 486), 0);
        }
    }

    /**
     * Selects slot 921 or 454 if set, otherwise shows a message.
     */
    public static void chooseIcon() {
        // Slot 921 is checked first, so it wins when both slots are set.
        if (Strings.isSet(921)) {
            PositionHelper.setSlot(921);
        } else if (Strings.isSet(454)) {
            PositionHelper.setSlot(454);
        } else {
            Bounds2.postMessage(Bounds2.context(), Arithmetic.decode(codeTable(), 11, 21, 517), 0);
        }
    }

    /** <p>Gets the total length of all items with id 6.</p> */
    public static int totalLength() {
        int loged = 0;
        LayoutItem[] children = Strings.itemsOf(Painter.cursors());
        for (int i = 0, length = children.length; i < length; i++) {
            LayoutItem child = children[i];
            if (child != null && Painter.idOf(Painter.layoutOf(child)) == 6) {
                loged += Dispatcher.lengthOf(child);
            }
        }
        return loged;
    }

    /** <p>Gets the total length of all items with id 6.</p> */
    public static int sumLength() {
        int sum = 0;
        LayoutItem[] children = FormCalls.itemsOf(Painter.cursors());
        for (int i = 0, length = children.length; i < length; i++) {
            LayoutItem child = children[i];
            if (child != null && Painter.idOf(Painter.layoutOf(child)) == 6) {
                sum += Dispatcher.lengthOf(child);
            }
        }
        return sum;
    }

    /**
     * The table is returned only while mode() is negative; otherwise every decode call in this
     * class receives null.
     */
    public static short[] codeTable() {
        if (ScrollContainer.mode() < 0) {
            return codes;
        }
        return null;
    }

    /**
     * Gets the distance between two points as the larger of the horizontal and vertical offsets.
     * @param x1 the first point's x
     * @param y1 the first point's y
     * @param x2 the second point's x
     * @param y2 the second point's y
     * @return the distance between the two points
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        // The diagonal counts the same as a straight step, e.g. (0,0) to (3,5) gives 5.
        return Arithmetic.max(Arithmetic.abs(x2 - x1), Arithmetic.abs(y2 - y1));
    }

    /** <p>Selects the slot of the first item with id 521 when 4387 is locked.</p> */
    public static void selectItem() {
        for (LayoutItem child : FormCalls.itemsOf(Painter.cursors())) {
            if (child != null
                    && FormCalls.idOf(Painter.layoutOf(child)) == 521
                    && Painter.isLocked(4387)) {
                // The id already equals 521 here, so slot 521 is always the one set.
                PositionHelper.setSlot(FormCalls.idOf(Painter.layoutOf(child)));
                break;
            }
        }
    }

    /** <p>Selects the slot of the first item with id 521 when 4387 is not locked.</p> */
    public static void activateItem() {
        for (LayoutItem child : FormCalls.itemsOf(Painter.cursors())) {
            if (child != null
                    && FormCalls.idOf(Painter.layoutOf(child)) == 521
                    && !Painter.isLocked(4387)) {
                PositionHelper.setSlot(FormCalls.idOf(Painter.layoutOf(child)));
                break;
            }
        }
    }

}
