package app.sprite;

import runtime.Dispatcher;

import app.task.Clock2;
import app.task.PositionHelper;

import app.ui.form.CountGate;

import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

public final class AnimatedSprite extends SpriteBase {

	private int[] indexes;

	public boolean positioned;
	private boolean loaded;
	private boolean pending;
	private boolean finished;


	@Override
	public final void onEnter() {
		phase = 0;
		phase = 0;
		super.state = 1;
		super.velocity = -3;
		super.offset = -Clock2.sizeOf(this);
		frameIndex = 0;
	}

	@Override
	public final void onUpdate() {
		// Status 5 moves the sprite to state 2 and zeroes frame, offset and velocity, so it stops
		// where it is.
		if (Dispatcher.statusOf(this) == 5) {
			super.state = 2;
			frameIndex = 0;
			super.offset = 0;
			super.velocity = 0;
		}
	}

	@Override
	public final void onRelease() {
		if (Bounds2.flagsOf(this) != 0) {
			timer = 0;
		}
	}

	@Override
	public final void onPause() {
		// No action
	}

	@Override
	public final void onResume() {
		// No action
	}

	public final void load() {
		cell = null;
		// Each load replaces the previous cell.
		cell = new Cell();

		// resource path: decoded prefix + base path + decoded suffix
		String s = Strings.concat(
				Numbers.asString(
						Numbers.append(new StringBuilder(Dispatcher.decode(
								stringTable(),
								69,
								2,
								994)
						),
						Clock2.basePath()
				)),
				Bounds2.decode(
						stringTable(),
						71,
						20,
						1935));

		try {
			Bounds2.load(getCell(), s);

			getCell().instance = toImage(
					CountGate.decode(
							stringTable(),
							91,
							23,
							2928));

		} catch (Exception e) {
			// A failed load is only logged; execution continues, so state still becomes 2 and
			// frameCount and ready are read from a possibly partly loaded cell.
			Numbers.log(Clock2.tag(), Strings.describe(this));
		}

		super.state = 2;

		frameCount = Numbers.frameCountOf(getCell());

		super.ready = PositionHelper.isReady(getCell());
	}

	public final void markDone() {
		super.state = 4;
		this.finished = true;
	}
}
