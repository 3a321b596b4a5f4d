/*
 * Holds a public int array that starts with three zeroed entries.
 */
package app.sprite;

public final class Triple
{
	public int[] Layout = new int[3];
}
