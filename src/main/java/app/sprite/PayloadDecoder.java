/*
 * Reads and writes frames in slots of Painter.table(). Both directions turn their key into an
 * index through Numbers.toIndex.
 */
package app.sprite;

import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import app.util.Bounds2;

import java.util.Hashtable;

public final class PayloadDecoder {
	public static Hashtable lookup = new Hashtable();

	public static Frame2 decodeFrame(short keyCoded) {
		return (Frame2) Bounds2.fetch(Painter.table(), Numbers.toIndex(keyCoded));
	}

	public static void store(Frame2 bgframe) {
		// When storing, the key is derived from the frame itself.
		Arithmetic.write(Painter.table(), Numbers.toIndex(PositionHelper.indexOf(bgframe)), bgframe);
	}
}
