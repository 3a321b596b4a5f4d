/*
 * Mutable particle state, filled randomly and advanced each frame by FrameSource.draw.
 */
package app.sprite;

public final class TileBounds {
	public int cols;
	public int advanceCursor;
    public int FieldIndexes;
    public int Layout;
    public int SettingsStore;

}
