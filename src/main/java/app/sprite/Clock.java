/*
 * Holds per-instance drawing state: a cursor starting at -1, a four-entry int array, a formatter,
 * a phase and a key from Arithmetic.between(0, 3). draw passes a position from PositionHelper to
 * Numbers.draw, and setup swaps the state all at once.
 */
package app.sprite;

import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;

public final class Clock
{
	public int Layout;
	public short instance;
	int[] label2;
	public int cachedKey;
	public int mode;
	public int FieldIndexes;
	public int SettingsStore;
	public int maxLength;
	public int QueueWorker;
	public int frameImage;
	public int bannerImage;
	public int MenuScreen;
	public int cursorImage;
	public int CountFormatter;
	public int initPhase;
	int LayoutNode;
	
	public Clock()
	{
		new Request();
		this.cursorImage = -1;
		this.CountFormatter = 0;
		this.initPhase = 0;
		this.label2 = new int[]
		{
			0, 1, 2, 1
		};
		this.cachedKey = Arithmetic.between(0, 3);
	}


	public final void draw()
	{
		final int base;
		int pos;

		base = PositionHelper.getX(this);
		// The fixed 3 plus the tick bob gives a y of 3 or 4 below the helper's y; for example,
		// tick 17 ends in 7, which is above 5, so pos is y+4.
		pos = PositionHelper.getY(this) + 3;

		// drop by one while the tick counter's last digit is above 5
		Numbers.draw(60, base, pos + (((Numbers.getTicks() % 10) > 5) ? 1 : 0),
				1);
	}

	// non-positive cursors leave the current state untouched
	public final void setup(final int cursor, final int[] values, final int formatter, final int phase)
	{
		if (cursor <= 0)
		{
			return;
		}
		// The values array is kept by reference, so later changes the caller makes to it show
		// here.
		this.cursorImage = cursor;
		this.label2 = values;
		this.CountFormatter = formatter;
		this.initPhase = phase;
	}

}
