/*
 * Public-field record whose full constructor keeps the given arrays by reference and turns name
 * and description into string arrays via Bounds2.create.
 */
package app.sprite;

import app.task.Arithmetic;

import app.task.Bounds2;

public final class Routes
{
  public String[] tileImage;
  public String[] label2;
  public short cachedKey;
  public String[] advanceCursor;
  public String[] defaultByte;
  public int selectedIndex;
  public short[] label3;
  public short instance;
  
  public Routes() {}
  
  public Routes(short tag, byte moduleId, String name, String description, String[] requiresCodes, short[] label3, short cachedKey, String[] tags)
  {
    instance = tag;
    // The byte module id is widened to int here.
    selectedIndex = moduleId;
    // Name and description share one width argument, Cell.getSize() minus 20.
    label2 = Bounds2.create(Cell.getLabel(), name, Cell.getSize() - 20);
    tileImage = Bounds2.create(Arithmetic.value(), description, Cell.getSize() - 20);
    advanceCursor = requiresCodes;
    this.label3 = label3;
    this.cachedKey = cachedKey;
    defaultByte = tags;
  }
}
