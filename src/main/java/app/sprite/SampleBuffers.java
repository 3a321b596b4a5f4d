/*
 * Plain holder of two short arrays and a byte array, none allocated here.
 */
package app.sprite;

public final class SampleBuffers {
 public short[] buffer;
 public short[] cols;
 public byte[] Layout;
}
