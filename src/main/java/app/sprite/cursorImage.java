/*
 * Wraps one short value, set by the constructor and publicly writable.
 */
package app.sprite;

public final class cursorImage
{
	private rowEnd Layout = null;

	public cursorImage(short wantValue)
	{
		value = wantValue;
	}

	public short value;
}
