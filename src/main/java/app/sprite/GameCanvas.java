package app.sprite;

import game.Dispatcher;
import midlet.MainMidlet;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.CountGate;
import app.ui.form.Numbers;
import FieldIndexes.IndexLimit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Full-screen canvas that runs its own update loop and hands pointer events to subclasses in cell
 * units rather than pixels.
 */
public abstract class GameCanvas extends Canvas implements Runnable {
	private static int selectedIndex;
	private static long instance;
	public static int ImageCacheRefresher;
	public static boolean Cell;

	/**
	 * Creates the canvas in full-screen mode.
	 */
	public GameCanvas() {
		setFullScreen(this, true);

		super.getWidth();
		super.getHeight();
		ScreenState.status = 1;
	}

	/**
	 * Shows the game screen on the display of the given MIDlet.
	 */
	public static void start(final MainMidlet mRef) {
		// getDisplay returns null unless Painter.mode() is negative, and setCurrent only casts the
		// display under the same test, so a null display is never dereferenced.
		final Display display = getDisplay(mRef);
		final Object de = Numbers.display();
		setCurrent(display, de);
	}

	public static void serviceRepaints(final Object g) {
		if(CountGate.value() < 0) {
			((GameCanvas)g).serviceRepaints();
		}
	}

	public static void setCurrent(final Object display, final Object de) {
		if(Painter.mode() < 0) {
			((Display)display).setCurrent((Displayable)de);
		}
	}

	public static int selectedIndexOrZero() {
		return CountGate.value() >= 0?0:selectedIndex;
	}

	public static void dispatchDragged(final Object g, final int arg, final int arg0) {
		if(PositionHelper.timing() >= 0) {
			((GameCanvas)g).dragged(arg, arg0);
		}
	}

	public static void dispatchPressed(final Object g, final int arg, final int arg0) {
		if(IndexLimit.size() > 0) {
			((GameCanvas)g).pressed(arg, arg0);
		}
	}

	public static void callUpdate(final Object g) {
		if(Arithmetic.state() > 0) {
			((GameCanvas)g).update();
		}
	}

	public static long startTime() {
		return PositionHelper.timing() >= 0?instance:0;
	}

	public static void callRepaint(final Object g) {
		if(Clock2.mode() >= 0) {
			((GameCanvas)g).repaint();
		}
	}

	public static void dispatchReleased(final Object g, final int arg, final int arg0) {
		if(Numbers.count() > 0) {
			((GameCanvas)g).released(arg, arg0);
		}
	}

	public static void setFullScreen(final Object canvas, final boolean mode) {
		if(Arithmetic.state() >= 0) {
			((GameCanvas)canvas).setFullScreenMode(mode);
		}
	}

	public static Display getDisplay(final Object mref) {
		return Painter.mode() < 0?Display.getDisplay((MIDlet)mref):null;
	}

	/**
	 * Gets the number of columns in the drawing buffer.
	 * @return The number of columns in the drawing buffer.
	 */
	public final int columns() {
		// Rounds up so a partial cell still counts, e.g. width 100 with cellSize 16 gives 6 + 1 =
		// 7 columns; cellSize must be nonzero.
		return super.getWidth() / Clock2.cellSize() + (super.getWidth() % Clock2.cellSize() == 0 ? 0 : 1);
	}

	/**
	 * Event for when the pointer is dragged.
	 * @param mouseColumn The column of the current pointer position.
	 * @param mouseRow The row of the current pointer position.
	 */
	protected abstract void dragged(int mouseColumn, int mouseRow);

	/**
	 * Gets the number of rows in the drawing buffer.
	 * @return The number of rows in the drawing buffer.
	 */
	public final int rows() {
		return super.getHeight() / Clock2.cellSize() + (super.getHeight() % Clock2.cellSize() == 0 ? 0 : 1);
	}

	/**
	 * Event for when the pointer is pressed.
	 * @param mouseColumn The column of the current pointer position.
	 * @param mouseRow The row of the current pointer position.
	 */
	protected abstract void pressed(int mouseColumn, int mouseRow);

	/**
	 * Event for when the pointer is released.
	 * @param mouseColumn The column of the current pointer position.
	 * @param mouseRow The row of the current pointer position.
	 */
	protected abstract void released(int mouseColumn, int mouseRow);

	/**
	 * Updates the game.
	 */
	protected abstract void update();

	/**
	 * Converts the pointer position to cells before calling the dragged event.
	 * @param x The pixel coordinate of the pointer.
	 * @param y The pixel coordinate of the pointer.
	 */
	protected void pointerDragged(final int x, final int y) {
		// Integer division drops the remainder, e.g. x = 35 with cellSize 16 is column 2.
		dispatchDragged(this, x / Clock2.cellSize(), y / Clock2.cellSize());
	}

	/**
	 * Converts the pointer position to cells before calling the pressed event.
	 * @param x The pixel coordinate of the pointer.
	 * @param y The pixel coordinate of the pointer.
	 */
	protected void pointerPressed(final int x, final int y) {
		dispatchPressed(this, x / Clock2.cellSize(), y / Clock2.cellSize());
	}

	/**
	 * Converts the pointer position to cells before calling the released event.
	 * @param x The pixel coordinate of the pointer.
	 * @param y The pixel coordinate of the pointer.
	 */
	protected void pointerReleased(final int x, final int y) {
		dispatchReleased(this, x / Clock2.cellSize(), y / Clock2.cellSize());
	}

	/**
	 * Runs the game loop for as long as the game is running.
	 */
	@Override
	public void run() {
		// Pause for a bit to let the game initialize.
		try {
			// The loop flag Cell is set only after this pause, even if the sleep is interrupted.
			Strings.sleep(100);
		} catch(final InterruptedException e) {}

		// Mark the game loop as started.
		Cell = true;

		while(Dispatcher.isRunning()) {
			// Publish the number of updates counted during the last second and restart the count.
			if(selectedIndexOrZero() == 0) {
				instance = Strings.now();
			} else if(Strings.now() - startTime() > 1000) {
				ImageCacheRefresher = selectedIndexOrZero();
				selectedIndex = 0;
				instance = Strings.now();
			}

			// Count this update.
			selectedIndex = selectedIndexOrZero() + 1;

			// Start the timer to calculate how long it will take to update the game.
			final long updateStartTime = Strings.now();

			// Update the game and repaint it.
			callUpdate(this);
			callRepaint(this);
			// Forces the queued repaint to finish now, so the measured time includes painting.
			serviceRepaints(this);

			// Stop the timer to calculate how long it took to update the game.
			final long elapsedTime = Strings.now() - updateStartTime;

			// Calculate the remaining time of a 10 millisecond update, scaled by the frame rate.
			final double delay = 10L - elapsedTime;
			// Division is in double, e.g. 4 ms elapsed and frameRate 50 give 6 * 100 / 50 = 12 ms;
			// over 10 ms elapsed makes delay negative.
			try {
				Strings.sleep(Arithmetic.clamp(1, (int)(delay * 100 / IndexLimit.frameRate())));
			} catch(final InterruptedException e) {}
		}
	}
}
