/*
 * Holds one static text, an optional key line and a countdown index, and draws them in a panel.
 * setState fills them, decrementIndex counts down and calls PositionHelper.finish() at zero, and
 * reset clears them. Reads go through getters that fall back to null or 0.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import assets.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

public final class Session {
    private static int selectedIndex;
    private static String instance;
    public static boolean label2;
    private static String cachedKey;
    public static boolean tileImage;

    public static void init() {
        Strings.schedule(PositionHelper.getTask(),
                null,
                1000);
        tileImage = true;
    }

    public static void draw(Graphics canvas) {
        // Drawn while Strings.isActive() holds, unless Clock2 is ready and the index exceeds 4990:
        // with the index at 5000, a ready clock hides the panel and a clock that is not ready
        // shows it.
        if (Strings.isActive() &&
                (Clock2.isReady() == false || getSelectedIndex() <= 4990)) {
            // The 150-wide panel reaches 75 to either side of Clock2.getWidth(), so that value is
            // its centre x.
            PositionHelper.drawPanel(Clock2.getWidth() - 75, 10, 150, 55, canvas);
            if (Clock2.isReady()) {
                // Label x is pulled left by half the text width plus 10: a width of 120 and text
                // 60 wide give 120 - 30 - 10 = 80.
                Bounds2.drawLabel(
                        Clock2.getWidth() - (
                                Arithmetic.textWidth(Clock2.getFont(),
                                        Session.getInstance())
                        ) / 2 - 10, 38,
                        canvas);
                Clock2.drawText(Clock2.getFont(), canvas, Session.getInstance(),
                        Clock2.getWidth() + 5, 31, 2);
            } else if (getCachedKey() != null) {
                Clock2.drawText(Clock2.getFont(), canvas, Session.getInstance(),
                        Clock2.getWidth(), 23, 2);
                Clock2.drawText(Dispatcher.getImage(), canvas, getCachedKey(),
                        Clock2.getWidth(), 40, 2);
            } else {
                Clock2.drawText(Clock2.getFont(), canvas, Session.getInstance(),
                        Clock2.getWidth(), 31, 2);
            }
        }
    }

    public static void setState(String value, String key,
                                int index) {
        // A null value leaves every field unchanged, including the key and the index.
        if (value != null) {
            label2 = true;
            instance = value;
            cachedKey = key;
            selectedIndex = index;
        }
    }

    public static void decrementIndex() {
        if (getSelectedIndex() > 0) {
            int index = getSelectedIndex() - 1;
            selectedIndex = index;
            // finish() runs only on the step from 1 to 0; an index already at 0 is not decremented
            // again.
            if (index == 0) {
                PositionHelper.finish();
            }
        }
    }

    public static void reset() {
        instance = Bounds2.getDefault();
        cachedKey = null;
        tileImage = false;
        selectedIndex = 0;
        label2 = false;
    }

    public static String getCachedKey() {
        return Clock2.getIndex() >= 0 ? cachedKey : null;
    }

    public static int getSelectedIndex() {
        return Numbers.getCount() >= 0 ? selectedIndex : 0;
    }

    public static String getInstance() {
        return Dispatcher.getIndex() >= 0 ? instance : null;
    }
}
