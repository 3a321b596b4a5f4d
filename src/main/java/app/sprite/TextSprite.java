/*
 * Wraps a string into lines, sizes a box to fit them and paints the box with the lines, adding an
 * icon when a menu item is selected. setText wraps and sizes the text and must run before paint.
 * start registers the sprite, makes it Popup.owner and sets a deadline that update checks each
 * frame before dismissing the screen. stop clears the deadline. The static getters cast their
 * argument and return a fallback value unless a global condition holds.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.core.Dispatcher;
import app.core.Popup;

import app.screen.ScreenTransition;

import app.task.Arithmetic;
import app.task.GameBridge;
import app.task.GameProfile;

import app.ui.form.advanceCursor.ImageStore;

public final class TextSprite extends HostProbe {

	/**
	 * Box extent: 80, or line count times the font measure plus 20 once there are five or more
	 * lines.
	 */
	private int instance;

	private String[] enabled2;

    public boolean label3;

	/**
	 * Deadline in DeviceProfile.getNow() units; -1 means no deadline, so update never dismisses.
	 */
	private long label2;

	/**
	 * Box margin, which the constructor sets to 10 at screen height 176 or less and to 80 above
	 * 320.
	 */
	private int tileImage = 35; 

	public TextSprite() {
		label2 = -1;

		if (Arithmetic.getScreenHeight() <= 176) {
			tileImage = 10;
		}

		if (Arithmetic.getScreenHeight() > 320) {
			tileImage = 80;
		}
	}

	public static String[] getLines(Object o) {
		return GameProfile.getFrameCount() >= 0 ? ((TextSprite) o).enabled2 : null;
	}

	public static int getBoxWidth(Object o) {
		return ImageStore.getOffset() < 0 ? ((TextSprite) o).instance : 0;
	}

	public static long getExpireAt(Object o) {
		return GameBridge.getTimeBase() >= 0 ? ((TextSprite) o).label2 : 0;
	}

	public static int updateFlag(Object o) {
		return Painter.getDepth() <= 0 ? ((TextSprite) o).tileImage : 0;
	}

	@Override
	public final void update() {

		super.update();

		// Dismiss once the display time set in start() has run out.
		if (getExpireAt(this) != -1 && DeviceProfile.getNow() > getExpireAt(this)) {
			ScreenTransition.dismiss();
		}
	}

	@Override
	public final void paint(Graphics canvas) {

		Arithmetic.fillRect(canvas, 0, 0, Arithmetic.getScreenHeight(), DeviceProfile.getScreenWidth());
		GameProfile.prepareText();

		// Box start: for screen width 240 and box 80, this is 240 - 80 - 38 = 122.
		int i = (DeviceProfile.getScreenWidth() - getBoxWidth(this)) - 38;

		int i1 = (Arithmetic.getScreenHeight());
		GameBridge.drawBox(updateFlag(this), i, i1 - (updateFlag(this) << 1), getBoxWidth(this), canvas);

		// Centers the text inside the box: box 80 with three lines of 16 adds (80 - 48) / 2 = 16
		// to i, then subtracts 2.
		int i2 = (i + (getBoxWidth(this) - (getLines(this).length * Dispatcher.measure(GameProfile.getFont()))) / 2) - 2;

		int i3 = i2;
		if (GameBridge.getMenuSelected(this)) {
			i3 += 8;

			ScreenTransition.drawIcon(GameProfile.getTextColor(), i3 - 12, canvas);
		}
		int i5 = i3;
		for (int i6 = 0; i6 < (getLines(this).length); i6++) {

			GameProfile.drawText(Dispatcher.getTextPaint(), canvas, getLines(this)[i6], GameProfile.getTextColor(), i5, 2);

			i5 += Dispatcher.measure(GameProfile.getFont());
		}

		super.paint(canvas);
	}

	public final void setText(java.lang.String s) {

		// Wrap width is screen height minus twice the margin minus 20; at height 320 and margin 35
		// that is 230.
		enabled2 = ScreenTransition.split(GameProfile.getFont(), s, (Arithmetic.getScreenHeight()) - ((updateFlag(this) << 1) + 20));

		instance = 80;

		if (getLines(this).length >= 5) {
			instance = ((getLines(this).length * Dispatcher.measure(GameProfile.getFont())) + 20);
		}
	}

	public final void setText(java.lang.String s, Button ill, Button ill1, Button ill2) {

		enabled2 = ScreenTransition.split(GameProfile.getFont(), s, (Arithmetic.getScreenHeight()) - ((updateFlag(this) << 1) + 20));

		selectedIndex = ill;
		cachedKey = ill1;
		mode = ill2;

		instance = 80;

		if (getLines(this).length >= 5) {
			instance = ((getLines(this).length * Dispatcher.measure(GameProfile.getFont())) + 20);
		}

		// On wide layouts, each button that was given is placed 50 from the far edge.
		if (Painter.isWide()) {
			if (ill != null) {
				Arithmetic.getLeft(this).cachedKey = ((Arithmetic.getScreenHeight() / 2) - 68) - 5;
				Arithmetic.getLeft(this).defaultImage = DeviceProfile.getScreenWidth() - 50;
			}
			if (ill2 != null) {
				DeviceProfile.getRight(this).cachedKey = ((Arithmetic.getScreenHeight() / 2) + 5);
				DeviceProfile.getRight(this).defaultImage = DeviceProfile.getScreenWidth() - 50;
			}
			if (ill1 != null) {
				Arithmetic.getCenter(this).cachedKey = ((Arithmetic.getScreenHeight() / 2) - 35);
				Arithmetic.getCenter(this).defaultImage = DeviceProfile.getScreenWidth() - 50;
			}
		}

		// Clears any earlier deadline, so the box stays until start sets a new one.
		label3 = false;
		label2 = -1;
	}

	public final void start() {

		ScreenTransition.register(this, GameBridge.getLayer(), null, null, null);

		Popup.owner = this;

		// The deadline is 5000 getNow() units from now; update dismisses the screen once it
		// passes.
		label2 = DeviceProfile.getNow() + 5 * 1000;
	}

	public final void stop() {
		Popup.owner = this;

		label2 = -1;
	}
}
