/*
 * Plain data holder with public int, short and short-array fields and no methods.
 */
package app.sprite;

public final class frameCount {
    public int Layout;
    public short instance;
    public short[] label2;
    public short[][] label3;
    public short cols;
    public short[] tileImage;
    public short[][] label4;
    public short[] advanceCursor;
    public short[] FieldIndexes;
}
