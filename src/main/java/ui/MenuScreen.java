/*
 * Loads the menu's images from decoded resource names and works out fixed screen coordinates for
 * the panel, markers, buttons, pointer and three slots, keeping most of them in static fields. All
 * of this setup runs in the constructor, so the static fields declared here stay null or zero
 * until a MenuScreen is built, and building another one reloads and overwrites them. getOffsets
 * hands out the numbered-image array that the constructor's loop fills.
 */
package ui;

import dispatch.Dispatcher;

import core.Device;
import core.Viewport;
import core.Resources;

import text.Labels;
import text.TextHelper;

import res.IndexLimit;

import javax.microedition.lcdui.Image;

public final class MenuScreen
    extends Screen
{
	public static Image menuImage;
	private static boolean initialized;
	public static int[] slotX;
	public static Image[] frameImages;
	public static int[][] markerPositions;
	public static Image toggleImage;
	public static int[] slotValues;
	public static int[][] buttonPositions;
	public static Image optionImage;
	public static Image actionImage;
	public static int panelX;
	public static Image stripImage;
	public static int panelY;
	public static Image pointerImage;
	private static int startValue;
	public static Image highlightImage;
	private static int endValue;
	public static Image inputImage;
	public static int pointerX;
	public static Image keyImage;
	public static int pointerY;

	public MenuScreen()
	{
		initialized = true;
		Image iconImage = loadImage(Device.decode(getContext(), 0,13,813));
		Image frameImage = loadImage(Viewport.decode(getContext(), 13,12,1832));
		Image strSelect = loadImage(Resources.decode(getContext(), 25,13,2884));
		iconSprite = new Sprite(iconImage,28,28);
		frameSprite = new Sprite(frameImage,30,30);
		selectSprite = new Sprite(strSelect,11,11);
		menuImage = loadImage(Device.decode(getContext(), 38,12,573));
		optionImage = loadImage(Labels.decode(getContext(), 50,12,1602));
		actionImage = loadImage(Device.decode(getContext(), 62,12,1515));
		toggleImage = loadImage(Dispatcher.decode(getContext(), 74,13,2950));
		stripImage = loadImage(IndexLimit.decode(getContext(), 87,12,3209));
		pointerImage = loadImage(TextHelper.decode(getContext(), 99,12,1561));
		highlightImage = loadImage(Labels.decode(getContext(), 111,12,3190));
		// The array has to exist before the loop, because the loop writes through getOffsets(),
		// which returns this same field; without it the first store would throw
		// NullPointerException.
		frameImages = new Image[7];
		// seven numbered images, suffixes 7 to 13
		for(int l = 0; l < 7; l++)
		{
			// Each name is a decoded prefix, then the number l + 7, then a decoded suffix, so
			// index 0 gets 7 and index 6 gets 13.
			getOffsets()[l] = loadImage(StringUtil.build(TextHelper.appendText(TextHelper.appendInt(new StringBuilder(Resources.decode(getContext(), 123,7,3207)), l + 7),
			Labels.decode(getContext(), 130,4,3144))));
		}
		inputImage = loadImage(TextHelper.decode(getContext(), 134, 13, 404));
		keyImage = loadImage(Labels.decode(getContext(), 147, 13, 1172));
		fieldImage = loadImage(Dispatcher.decode(getContext(), 160,13,2629));
		toggleImage = loadImage(Viewport.decode(getContext(), 173, 13, 2836));

		markerImage = loadImage(Labels.decode(getContext(), 186, 13, 2180));
		labelImage = loadImage(Device.decode(getContext(), 199,13,2119));
		hintImage = loadImage(Resources.decode(getContext(), 212,13,544));
		cornerImage = loadImage(Dispatcher.decode(getContext(), 225, 13, 1903));
		startValue = 200;
		endValue = 219;
		// Centres a box 40 wider than getWidth() on the device centre; for example, centre 120 and
		// width 160 give 120 - 100 = 20.
		panelX = Device.getCenterX() - ((getWidth() + 40) / 2);
		panelY = Viewport.getCenterY() - getHeight() / 2;
		cornerX = (getColumnCount() + getWidth())-81;
		markerY = isActive2() + 29;
		boxWidth = 120;
		boxHeight = 80;
        int l = getColumnCount();
        int i = isActive2();
        int k = getHeight();
        // The x value centres a run of text in the current font: left edge plus half the width
        // minus half the text width.
        int ai[] = {
            getColumnCount() + (getWidth() / 2) - getTextWidth(getFont())/2,
            isActive2() + (getHeight() / 2) + 33
        };
        int ai1[] = {
			getColumnCount() + getWidth()-41,
			isActive2() + getHeight() - 42
        };
        // The three rows are a point near the bottom-left, the centred text point below the
        // middle, and a point near the bottom-right; l, i and k hold the same values the other
        // rows read by calling the methods again.
        markerPositions = (new int[][] {
            {
                l + 34, i + k - 42
            }, ai, ai1
        });
        // Five points in an arch: the outer pair sit 82 above the bottom, the inner pair 62, and
        // the middle one 102. The right-hand pair reuse the left offsets measured from the right
        // edge, moved a further 28 left.
        buttonPositions = (new int[][] {
            {
                getColumnCount() + 25, isActive2() + getHeight() - 82
            },
			{
				getColumnCount() + 57, isActive2() + getHeight() - 62
			}, {
                getColumnCount() + (getWidth() / 2) - 14, isActive2() + getHeight() - 102
            },
			{
				getColumnCount() + getWidth() - 57-28, isActive2() + getHeight() - 62
			},
			{
				getColumnCount() + getWidth() - 25 - 28, isActive2() + getHeight() - 82
			}
        });
        gridCursor = new int[2];
        selectedIndex = 0;
        pointerX = getColumnCount() + 73;
        pointerY = isActive2() + (getHeight() / 2) + 5;
        bottomY = isActive2() + getHeight() - 22;

		// three slots, 80 apart, around the horizontal middle
		slotX = new int[]
				{
					getColumnCount() + (getWidth()/2)-8 - 80,
					getColumnCount() + (getWidth()/2)-8,
					getColumnCount() + (getWidth()/2)-8+80

				};
		slotValues = new int[3];
		inputTop = getBarHeight() + 10 + 70;
		inputOffset = 0;
		// Two separate renderers are built from the same font data, so each keeps its own
		// instance.
		primaryFont = new FontRenderer(IndexLimit.getFontData());
		secondaryFont = new FontRenderer(IndexLimit.getFontData());

		spacing = 1;
		padding = 2;
	}

	/** The seven numbered images are kept in frameImages. */
	public static Image[] getOffsets()
	{
		// This returns the live array, not a copy, so elements stored through it land in
		// frameImages.
		return frameImages;
	}

}
