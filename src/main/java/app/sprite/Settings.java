/*
 * Plain mutable holder for three public numeric fields, with no behavior.
 */
package app.sprite;

public final class Settings {
	public byte flag;

	public short count;

	public byte level;
}
