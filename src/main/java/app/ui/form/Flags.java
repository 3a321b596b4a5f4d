/*
 * Four global boolean switches, all starting false, that any code can read or set.
 */
package app.ui.form;

public final class Flags
{
	public static boolean Layout = false;

	public static boolean cols = false;

	public static boolean advanceCursor = false;

	public static boolean FieldIndexes = false;
}
