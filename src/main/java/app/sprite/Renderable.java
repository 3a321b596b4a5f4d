/*
 * Single-method callback contract receiving an int and an untyped object.
 */
package app.sprite;

public abstract interface Renderable
{
  public abstract void update(int paramInt, Object paramObject);
}
