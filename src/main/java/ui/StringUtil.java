/*
 * Returns the text built so far in a StringBuilder as a String.
 */
package ui;

public final class StringUtil
{
	public static String build(StringBuilder builder)
	{
		return builder.toString();
	}
}
