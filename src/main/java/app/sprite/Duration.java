/*
 * Wraps a sprite from a shared table together with a selected index, remapping two extra sprite
 * classes onto existing ones, and builds a text description by joining three formatted pieces.
 */
package app.sprite;

import app.task.IndexRange;
import app.task.Bootstrap;
import app.ui.form.CountLimit;

public final class Duration {
   public int selectedIndex;
   public Sprite instance;
   private static final short[] codeTable = new short[]{1767};

   public Duration() {
   }

   public Duration(int sprClass, int index) {
      int spr = sprClass;
      int index0 = index;
      // Classes 22 and 23 are stored as classes 6 and 7 with the index scaled by 1000
      if(sprClass == 22) {
         spr = 6;
         index0 = index * 1000;
      }

      // This tests spr, not sprClass, so class 22, already moved to 6, cannot enter here; class 23
      // index 4 becomes spr 7, selectedIndex 4000.
      if(spr == 23) {
         index0 *= 1000;
         spr = 7;
      }

      this.selectedIndex = index0;
      this.instance = Bootstrap.pick(Strings.getTable())[spr];
   }

   public static short[] getCodeTable() {
      // Hands out the table only while Painter.status() is negative, otherwise null.
      return Painter.status() < 0?codeTable:null;
   }

   public final String describe() {
      return IndexRange.concat(CountLimit.format(Painter.label(this)),
              IndexRange.decode(getCodeTable(), 0, 1, 1732),
              IndexRange.reverse(IndexRange.toText(this)));
   }
}
