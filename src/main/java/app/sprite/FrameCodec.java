/*
 * Builds six static Callback objects once, when the class is initialized, from one shared short
 * table. Each Callback reads its own consecutive slice of the table through one of several helper
 * calls, and each call passes its own final numeric argument. Subclasses supply two Layout
 * operations, one of which draws onto a Graphics.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.dispatch.Dispatcher;

import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import app.util.Bounds2;

/**
 * Base class that holds shared callbacks, each built from a slice of an
 * encoded value table.
 */
public abstract class FrameCodec {

	public static Callback selectedIndex;
	public static Callback cachedKey;

	public static Callback mode;
	public static Callback defaultByte;
	public static Callback SettingsStore;
	public static Callback maxLength;
	/**
	 * The 57 entries split into six back-to-back slices read by the static block: 8, 8, 11, 11, 8
	 * and 11 entries, starting at offsets 0, 8, 16, 27, 38 and 46.
	 */
	private static final short[] codeTable = new short[] {
			(short) 1382, (short) 1365, (short) 1398, (short) 1398, (short) 1397, (short) 1395, (short) 1380,
			(short) 1315,

			(short) 298, (short) 281, (short) 314, (short) 314, (short) 313, (short) 319, (short) 296, (short) 366,

			(short) 1242, (short) 1278, (short) 1225, (short) 1217, (short) 1219, (short) 1242, (short) 1225,
			(short) 1257,

			(short) 1226, (short) 1226, (short) 1182,

			(short) 2124, (short) 2175, (short) 2140, (short) 2140, (short) 2143, (short) 2137, (short) 2126,
			(short) 2056,

			(short) 2165, (short) 2127, (short) 2126,

			(short) 718, (short) 761, (short) 726, (short) 721, (short) 725, (short) 729, (short) 716, (short) 733,

			(short) 1755, (short) 1768, (short) 1739, (short) 1739, (short) 1736, (short) 1742, (short) 1753,
			(short) 1771,

			(short) 1736, (short) 1736, (short) 1753 };
	static {
		// This block runs after codeTable is assigned, because Java initializes statics in textual
		// order. Each call reads the table through getCodeTable, so if Bounds2.count() is not
		// positive at load time, the call gets null instead of the table.
		FrameCodec.selectedIndex = new Callback(Arithmetic.transform(FrameCodec.getCodeTable(), 0, 8, 1296));
		FrameCodec.cachedKey = new Callback(Numbers.pack(FrameCodec.getCodeTable(), 8, (byte) 8, 348));
		
		FrameCodec.mode = new Callback(Dispatcher.decode(FrameCodec.getCodeTable(), 16, (byte) 11, 1196));
		FrameCodec.defaultByte = new Callback(PositionHelper.offset(FrameCodec.getCodeTable(), 27, (byte) 11, 2106));
		FrameCodec.SettingsStore = new Callback(Arithmetic.transform(FrameCodec.getCodeTable(), 38, 8, 696));

		// The last slice starts at offset 46 and takes 11 entries, ending exactly at 57, the
		// table's length.
		FrameCodec.maxLength = new Callback(Bounds2.shift(FrameCodec.getCodeTable(), 46, (byte) 11, 1709));
		
	}
	/**
	 * Returns the encoded table, or null when {@link Bounds2#count()} is not
	 * positive.
	 */
	public static short[] getCodeTable() {
		return Bounds2.count() > 0 ? FrameCodec.codeTable : null;
	}

	public abstract void Layout();
	public abstract void Layout(Graphics canvas);
}
