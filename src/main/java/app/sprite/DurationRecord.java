/*
 * Plain data holder: public fields only, no methods or checks.
 */
package app.sprite;

public final class DurationRecord {
   public int Layout;
   public int cols;
   public String[][] label2;
   public String text;
   public int advanceCursor;
   public int FieldIndexes;
}
