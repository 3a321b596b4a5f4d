/*
 * Mutable holder for frame playback values. The set method fills every field except extra, which
 * keeps its last value (zero when new).
 */
package app.sprite;

public final class FrameParams {
	public int offset, count;
	public int frameIndex, stride, duration, delay;
	public int extra;
	public boolean flipped = false;
	public final void set(int frameIndex, int stride, int duration, int delay, int offset, int count, boolean flipped) {
		this.frameIndex = frameIndex;
		this.stride = stride;
		this.duration = duration;
		this.delay = delay;
		this.offset = offset;
		this.count = count;
		this.flipped = flipped;
	}
}
