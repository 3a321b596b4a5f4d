/*
 * Holds one public static boolean flag that any class can read or set.
 */
package app.ui.form;

public final class DurationRecord {
	  public static boolean Layout;
}
