package sprite;

import javax.microedition.lcdui.Image;

/**
 * Declared final, so nothing can extend it. Every static field here is one copy shared by all
 * instances, not per object.
 */
public final class frameImage extends BaseCodec {

	private FrameSource bitmap;

	private int[] cachedIndices;

	private int ImageCacheRefresher;

	private int Duration = 0;

	private int Cell;

	private int ConfigLoader = 0;

	private int ResourceWatchdog;

	private int BitmapFont;

	private static frameImage label2;

	public static Callback enabled2;

	public static cursor2 label3;

	private int HostProbe;

	private static Image[] offsets;

	private int BackgroundWorker;

	private static boolean counts;

	private static Image buttonImage;

	private static int MenuScreen;

	private static Image cornerImage;

	private static Image active;

	private static int CountFormatter;

	private static Callback collisionMap;

	private static Image imageM2;

	private static Image initialized;

	private static Image cachedImageB;

	private static Image animFrame;

	private static int SyncManager;

	private static Image cachedImageC;

	private static Image bannerOffsets;

	private static Image lowerImage;

	private static Image cursorVisible;

	private static Image animImage;

	private static int LayoutNode;

	/**
	 * Five offsets from -2 to 2 in steps of one, symmetric about zero, so index 2 holds the 0
	 * entry.
	 */
	private static int[] collisionFlags = new int[] { -2, -1, 0, 1, 2 };

	/**
	 * Starts as a zero-length array rather than null, so reading its length before any
	 * reassignment gives 0 instead of throwing.
	 */
	private static int[] labels = new int[0];

	private static int[][] codeLong;

	private static int maxLength;

	private static int QueueWorker;

	private static int[][] flags;

	private static int bannerImage;

	private static int frameIndex;

	/**
	 * Same empty-array start as labels, so a loop over it runs zero times until it is replaced.
	 */
	private static int[] codeInt = new int[0];

	private static int cursorImage;

	private static int SettingsStore;

	private static Image intL2;

	private static int initPhase;

	private int DurationRecord = 0;

	private static int count;

	private static cursor2 label4;

	private static Callback extraCallback;

	private static Image overlayImage;

	/**
	 * Final fixes only the array reference. Code in this class can still overwrite individual
	 * entries.
	 */
	private static final short[] codeTable = new short[] { 770, 863, 844, 841,
			844, 863, 770, 796, 794, 771, 861, 835, 842, 1799, 1882, 1865,
			1868, 1865, 1882, 1799, 1819, 1798, 1880, 1862, 1871, 2923, 2870,
			2853, 2848, 2853, 2870, 2923, 2934, 2935, 2922, 2868, 2858, 2851,
			530, 591, 604, 601, 604, 591, 530, 525, 531, 589, 595, 602, 1645,
			1584, 1571, 1574, 1571, 1584, 1645, 1651, 1644, 1586, 1580, 1573,
			1476, 1433, 1418, 1423, 1418, 1433, 1476, 1497, 1477, 1435, 1413,
			1420, 2985, 3060, 3047, 3042, 3047, 3060, 2985, 2999, 2993, 2984,
			3062, 3048, 3041, 3238, 3323, 3304, 3309, 3304, 3323, 3238, 3261,
			3239, 3321, 3303, 3310, 1590, 1643, 1656, 1661, 1656, 1643, 1590,
			1580, 1591, 1641, 1655, 1662, 3161, 3076, 3095, 3090, 3095, 3076,
			3161, 3136, 3160, 3078, 3096, 3089, 3240, 3317, 3302, 3299, 3302,
			3317, 3240, 3174, 3128, 3110, 3119, 443, 486, 501, 496, 501, 486,
			443, 421, 416, 442, 484, 506, 499, 1211, 1254, 1269, 1264, 1269,
			1254, 1211, 1189, 1185, 1210, 1252, 1274, 1267, 2666, 2615, 2596,
			2593, 2596, 2615, 2666, 2676, 2675, 2667, 2613, 2603, 2594, 2875,
			2918, 2933, 2928, 2933, 2918, 2875, 2853, 2860, 2874, 2916, 2938,
			2931, 2219, 2294, 2277, 2272, 2277, 2294, 2219, 2229, 2237, 2218,
			2292, 2282, 2275, 2152, 2101, 2086, 2083, 2086, 2101, 2152, 2165,
			2167, 2153, 2103, 2089, 2080, 527, 594, 577, 580, 577, 594, 527,
			530, 529, 526, 592, 590, 583, 1856, 1821, 1806, 1803, 1806, 1821,
			1856, 1885, 1885, 1857, 1823, 1793, 1800, 1163, 1162, 1227, 1168,
			1229, 1244, 1236, 1235, 1225, 1168, 1231, 1244, 1241, 1244, 1262,
			1246, 1231, 1168, 1235, 1224, 1233, 1233, 1159, 1181, 1362, 1290,
			1295, 1307, 1362, 1293, 1310, 1307, 1310, 1324, 1308, 1293, 1362,
			1297, 1290, 1299, 1299, 1349, 1375 };

}
