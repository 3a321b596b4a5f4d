/*
 * Keeps one static scroll state for a single line of text drawn in a box and advances it once per
 * call to Layout. Layout resets that state when the text or its Arithmetic.computeKey value
 * changes, then draws, then steps the offset. Each getter returns a fixed value instead of the
 * stored one while a count in another class says so.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;

public final class ThrottleController {

    private static int selectedIndex;
    private static boolean label2   ;
    private static String instance   = Bounds2.getDefaultText() ;
    private static int mode                   ;
    private static int cachedKey           ;


     /**
      * Clears the offset, phase and counter but keeps the stored text and key, so the next Layout
      * with the same text does not reset again.
      */
     public static void reset(){
       selectedIndex = 0;
         label2 = false;
         cachedKey = 0;
   }

    // Draws the text in the box; text wider than the box scrolls after a pause.
    public static void Layout(Graphics g, String s, int Layout, int y, int w, int h, BitmapFont f) {

        // getMode() reads 0 whenever Arithmetic.countActive() is not positive, which can force a
        // reset here.
        if (getMode() != Arithmetic.computeKey(f, s)
             || !Arithmetic.namesMatch(getInstance(), s)) {
            instance = s;
            selectedIndex = 0;
            mode = Arithmetic.computeKey(f, s);
            label2 = false;
            cachedKey = 0;
        }
        
        Arithmetic.drawBox(g, Layout, y, w, h);
        
        // The offset is subtracted from x, so a negative offset places the text to the right of
        // the box start.
        if (getMode() > w) {
            Clock2.drawLabel(f, g, s, (Layout - getSelectedIndex()), y , 0);
        } else {
            Clock2.drawLabel(f, g, s, (Layout + w / 2), y, 2);
        }
        
        Numbers.flush(g);
        
        if (getMode() > w) {
            if (!isLabel2Set()) {
                cachedKey = getCachedKey() + 1;
                if (cachedKey > 50) {
                    selectedIndex = getSelectedIndex() + 1;
                    if (selectedIndex >= getMode()) {
                        cachedKey = 0;
                        // Restarts from 30 - w; for w = 100 that is -70, and the halving step
                        // below brings it to -55, -33, then 0.
                        selectedIndex = (-w + 30);
                        label2  = true;
                    }
                }
            } else {
                if (getSelectedIndex() < 0) {
                    selectedIndex = ((getSelectedIndex() + w) >> 1) + getSelectedIndex();
                }
                if (getSelectedIndex() > 0) {
                    selectedIndex = 0;
                }
                if (getSelectedIndex() == 0) {
                    cachedKey = getCachedKey() + 1;
                    // After 50 calls parked at 0, the phase flips back and the next pause counts
                    // up from 0.
                    if (cachedKey == 50) {
                        cachedKey = 0;
                        label2  = false;
                    }
                }
            }
        }
    }

    public static String getInstance() {
        return (PositionHelper.getInstanceIndex() < 0)?  null : instance;
    }

    public static boolean isLabel2Set() {
        return (Bounds2.getLabel2Count() <= 0) ?  false : label2;
    }

    public static int getSelectedIndex() {
        return (Painter.getPaintCount() > 0) ? 0 :  selectedIndex;
    }

    public static int getMode() {
        return (Arithmetic.countActive() <= 0) ?  0 : mode;
    }

    public static int getCachedKey() {
        return (Bounds2.getLabel2Count() < 0)?  0 : cachedKey;
    }
}
