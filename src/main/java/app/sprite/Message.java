/*
 * Message is a list entry that draws itself as one or two text rows and keeps a count of seconds
 * elapsed since its start time. draw picks a font from fontKind and a layout from displayMode, and
 * reads the stored seconds through maxLengthOf. Strings are built from slices of the static
 * codeTable. The static paint method keeps a shared queue of entries. It replaces an entry with
 * the same id, drops some others while scanning, inserts the new one and caps the queue's length.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import dispatch.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

public final class Message implements Renderable {

    public int label2;
    public String enabled2;
    /**
     * Seconds elapsed since the start time, written by updateElapsed and shown by both text
     * layouts in draw.
     */
    private int maxLength;
    public byte cachedKey;
    public int tileImage;
    public int mode;
    public String[] label4;
    public byte instance;
    public int pixelOffset;
    public int defaultByte;
    public long label3;
    public String[] buttonImage;


    /**
     * The font starts as the default and is replaced for fontKind 0, 1 or 2. Rows are drawn 3 px
     * in from xPos, at yPos+1 and yPos+11, and a displayMode other than 0, 1 or 2 draws nothing.
     */
    public final void draw(Graphics graphics_, int xPos, int yPos) {
        BitmapFont font_ = Dispatcher.defaultFont();
        if (Strings.fontKind(this) == 0) {
            font_ = Numbers.smallFont();
        } else if (Strings.fontKind(this) == 1) {
            font_ = Bounds2.largeFont();
        } else if (Strings.fontKind(this) == 2) {
            font_ = Strings.mediumFont();
        }
        if (Dispatcher.displayMode(this) == 0) {
            Clock2.drawSprite(font_, graphics_, Clock2.cursorOf(this), xPos + 3, yPos + 1, 0);
            // The second row shows the first label, plus a suffix when there is more than one
            // label. The flag only chooses which font draws it.
            if (Clock2.flag(this) == 0) {
                Clock2.drawSprite(Painter.sprite(), graphics_, Strings.wrap(Numbers.append(Numbers.append(new StringBuilder(), Painter.labels(this)[0]), Painter.labels(this).length > 1 ? Numbers.decode(Message.codeTable(), 9, 3, 483) : Bounds2.blank())), xPos + 3, yPos + 11, 0);
            } else {
                Clock2.drawSprite(Numbers.altFont(), graphics_, Strings.wrap(Numbers.append(Numbers.append(new StringBuilder(), Painter.labels(this)[0]), Painter.labels(this).length > 1 ? Strings.decode(Message.codeTable(), 19, 3, 1853) : Bounds2.blank())), xPos + 3, yPos + 11, 0);
            }
            // Right-aligned elapsed value
            Clock2.drawSprite(Painter.sprite(), graphics_, Strings.wrap(Numbers.append(Numbers.append(Numbers.append(new StringBuilder(), Strings.fromInt(Message.maxLengthOf(this))), Clock2.decode(Message.codeTable(), 12, 1, 2787)), Strings.empty())), PositionHelper.measure(Clock2.frame()) + xPos - 3, yPos + 1, 1);
        }

        // The first row joins the cursor text, tag and kind with separator slices. The second row
        // shows a prefix and the elapsed seconds.
        if (Dispatcher.displayMode(this) == 1) {
            Clock2.drawSprite(font_, graphics_, Strings.wrap(Numbers.append(Numbers.appendInt(Numbers.append(Numbers.appendInt(Numbers.append(Numbers.append(new StringBuilder(), Clock2.cursorOf(this)), Numbers.decode(Message.codeTable(), 13, 2, 530)), Numbers.tagOf(this)), Numbers.decode(Message.codeTable(), 15, 1, 2747)), PositionHelper.kind(this)), Arithmetic.decode(Message.codeTable(), 16, 1, 428))), xPos + 3, yPos + 1, 0);
            Clock2.drawSprite(Bounds2.width(), graphics_, Strings.wrap(Numbers.append(Numbers.append(Numbers.append(Numbers.append(Numbers.append(new StringBuilder(), Painter.prefix()), PositionHelper.decode(Message.codeTable(), 17, 1, 1757)), Strings.fromInt(Message.maxLengthOf(this))), Dispatcher.decode(Message.codeTable(), 18, 1, 2945)), Strings.empty())), xPos + 3, yPos + 11, 0);
        }
        // The compact layout shows the cursor text over a fixed frame string.
        if (Dispatcher.displayMode(this) == 2) {
            Clock2.drawSprite(font_, graphics_, Clock2.cursorOf(this), xPos + 3, yPos + 1, 0);
            Clock2.drawSprite(Bounds2.width(), graphics_, Bounds2.frame(), xPos + 3, yPos + 11, 0);
        }
    }


    // Stores the seconds elapsed since the start time, if one is set
    public final void updateElapsed() {
        // A start time of zero means none is set, so the old value is kept. With now at 125000 ms
        // and a start of 100, the stored value becomes 125 - 100 = 25.
        if (Dispatcher.startTime(this) != 0L) {
            this.maxLength = (int) (Strings.now() / 1000L - Dispatcher.startTime(this));
        }
    }

    public static short[] codeTable() {
        return Arithmetic.sign() < 0 ? null : codeTable;
    }

    public static int maxLengthOf(Object name) {
        return Painter.sign() < 0 ? ((Message) name).maxLength : 0;
    }


    /**
     * draw and the static block read this table in slices given by start and length, such as 0 and
     * 9 for the callback below, or 12 and 1 in draw.
     */
    private static final short[] codeTable = { 3151, 3097, 3188, 3164, 3146, 3146, 3160, 3166, 3164, 461, 461, 461, 2755, 562, 570, 2708, 389, 1789, 2977, 1811, 1811, 1811 };


    static {
        // Runs once at class load and builds the callback from the first nine table entries.
        Message.selectedIndex = new Callback(Strings.decode(Message.codeTable(), 0, 9, 3129));
    }
    public static Callback selectedIndex;

    public static void paint(Message name, int batchIndex, boolean isExtra) {
        Message current = null;
        // The size is re-read on every pass, so it follows the entries taken out below.
        for (int i = 0; i < Arithmetic.size(Painter.queue()); ++i) {
            current = (Message) Arithmetic.get(Painter.queue(), i);
            // On an id match the old entry is taken out and the new one inserted at its index, or at
            // the front when isExtra is set; the early return skips the size cap.
            if (Dispatcher.idOf(current) == Dispatcher.idOf(name)) {
                Arithmetic.remove(Painter.queue(), current);
                if (!isExtra) {
                    Clock2.insert(Painter.queue(), name, i);
                } else {
                    Clock2.insert(Painter.queue(), name, 0);
                }
                return;
            }
            // Entries whose kind is 0 or differs from their tag stay in the queue. Every other
            // entry is removed as the scan passes it.
            if (PositionHelper.kind(current) == 0 || Numbers.tagOf(current) != PositionHelper.kind(current)) continue;
            Arithmetic.remove(Painter.queue(), current);
        }
        // Without an id match, a batchIndex of -1 appends the new entry and any other value puts
        // it at the front.
        if (batchIndex == -1) {
            Dispatcher.push(Painter.queue(), name);
        } else {
            Clock2.insert(Painter.queue(), name, 0);
        }
        // The cap is checked only after an insert. A queue of 21 entries passes 20 to truncate.
        if (Arithmetic.size(Painter.queue()) > 20) {
            Callback queue = Painter.queue();
            Numbers.truncate(queue, Arithmetic.size(queue) - 1);
        }
    }

    /**
     * Does nothing for this type, and both arguments are ignored.
     */
    @Override
    public final void update(int index, Object af) {
    }
}
