/*
 * Plain data record; index starts at -1, while every other field takes its Java default.
 */
package app.sprite;

public final class Record
{
	public int Layout;
	public String instance;
	public short label2;
	public int index = -1;
	public String tileImage;
	public short label4;
	public int count;
	public String defaultImage;
	public int FieldIndexes;
}
