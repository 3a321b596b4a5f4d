/*
 * Holds shared integer settings as public static fields, so any code can change them.
 */
package app.sprite;

public final class maxLength
{


	public static int Layout = 17;

	public static int cols = 24;

	public static int advanceCursor = 33;

	public static int FieldIndexes = 36;

	public static int sizeLimit = 40;

	public static int maxLength = 3;

	
	/**
	 * Seventeen entries; final fixes only the array reference, not its elements.
	 */
	public final static int[] palette=
	{
		 1618168, 1938102, 43488, 16316528,1628316,3270903,3576979,6999725,14594155,8562616,16026508,1052688,13952747,15268088,1628316,2631752,4079166
	};
}
