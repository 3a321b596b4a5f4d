/*
 * Plain data holder of byte tags, an int, a string and an ImageCacheRefresher reference.
 */
package app.sprite;

import app.ui.form.ImageCacheRefresher;

public final class Packet
{
	public byte Layout;
	public int instance;
	public ImageCacheRefresher label2;
	public String label3;
	public byte kind;
	public byte flags;
	public byte FieldIndexes;
}
