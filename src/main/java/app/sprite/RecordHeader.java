/*
 * Holds thirteen public int fields as a mutable record with no behavior; each starts at zero until
 * assigned.
 */
package app.sprite;

public final class RecordHeader {
	public int CountFormatter;
	public int QueueWorker;
	public int frameImage;
	public int MenuScreen;
	public int SettingsStore;
	public int Layout;
	public int initPhase;
	public int cursorImage;
	public int bannerImage;
	public int FieldIndexes;
	public int advanceCursor;
	public int maxLength;
	public int cols;
}
