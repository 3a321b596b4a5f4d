/*
 * Mutable holder of five public ints; both constructors set only Layout and width, leaving the
 * rest zero.
 */
package app.sprite;

public final class Bounds
{
	public int Layout;
	public int width;
	public int height;
	public int FieldIndexes;
	public int SettingsStore;
	
	public Bounds()
	{
		this.Layout = 0;
		this.width = 0;
	}
	
	public Bounds(final int v, final int r)
	{
		this.Layout = v;
		this.width = r;
	}
}
