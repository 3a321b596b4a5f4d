/*
 * Plain mutable holder of four public fields, with no behavior.
 */
package app.sprite;

public final class Cell2
{
  
  public short instance;
  
  public String Layout;
  
  public String cols;
  
  public boolean label2;
  
  public Cell2()
  {
  }
}
