/*
 * Plain holder of two strings and a long, all assigned by the constructor and left publicly
 * writable.
 */
package app.ui.form;

public final class LayoutEntry {
  public String instance;
  public String cols;
  public long Layout;
  
  public LayoutEntry(String fileName, String code, long dataStartOffset) {
    this.instance = fileName;
    this.cols = code;
    this.Layout = dataStartOffset;
  }
}
