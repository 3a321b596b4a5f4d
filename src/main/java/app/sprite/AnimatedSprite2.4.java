package app.sprite;

import app.core.Dispatcher;
import app.task.PositionHelper;
import app.ui.form.Numbers;

import app.geom.Bounds2;

public final class AnimatedSprite2 extends SpriteBase {

	private int[] sequence;

	private byte mode;

	private boolean alternate;

	private int frameIndex;

	private int currentFrame;

	// Steps to the next entry of the given frames, wrapping back to the first one.
	@Override
	public final void advance(int[] frames) {
		this.frameIndex = getCursor(this) + 1;

		if (getCursor(this) > frames.length - 1) {
			this.frameIndex = 0;
		}

		this.currentFrame = frames[getCursor(this)];
	}

	public final void setup(Glyph[] glyphs, int[] sequence, byte b) {
		this.glyphs = glyphs;
		this.sequence = sequence;
		this.mode = b;
		this.frameIndex = 0;
		// Modes below 3 (negative bytes included) and mode 7 get duration 3; mode 3 alternates
		// with 4; other modes keep the inherited duration.
		if (b < 3) {
			super.duration = 3;
		}

		if (b == 3) {
			this.alternate = true;
			super.duration = 4;
		}

		if (b == 4) {
			int i = 0;
			// Anchor is read at every stride index, so it must be at least as long.
			while ((i < getStride(this).length)) {
				Strings.draw(getStride(this)[i], getAnchor(this)[i], 0, false, false);
				i++;
			}
		}

		if (b == 7) {
			super.duration = 3;
		}
	}

	@Override
	public final int period() {
		return 60;
	}

	@Override
	public final void reset() {
		visible = false;
	}

	@Override
	final boolean isActive() {
		boolean active = false;
		// Codes 58 to 65, 67 and 68 are active; 66 is not.
		if (Strings.getCode(this) >= 58 && Strings.getCode(this) <= 65 || Strings.getCode(this) == 67 || Strings.getCode(this) == 68) {
			active = true;
		}

		return active;
	}

	@Override
	public final int getX() {
		return Painter.getX(this);
	}

	@Override
	public final void tick() {
	}

	@Override
	public final boolean isInside() {
		// Range ends count as inside; the Y band reaches 30 past minimum plus size.
		return Painter.getX(this) < PositionHelper.limit() ? false : (Painter.getX(this) > PositionHelper.limit() + Dispatcher.gap() ? false : (Strings.getY(this) < Numbers.minimum() ? false : (Strings.getY(this) > Numbers.minimum() + PositionHelper.size() + 30 ? false : (Dispatcher.getFlag(this) != 0 ? true : false))));
	}

	@Override
	public final int getOffset() {
		return Bounds2.isTall(this) ? Strings.getY(this) - 20 : Strings.getY(this) - 60;
	}

}
