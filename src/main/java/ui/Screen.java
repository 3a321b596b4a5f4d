package ui;

import app.sprite.BaseCodec;
import app.sprite.ImageCache;
import app.sprite.PagedList;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * The base of the panel layout (MenuScreen): the size it lays out on, the phone's font, image
 * loading, and the layout's values, all static, so one layout serves every screen that draws on it.
 */
public abstract class Screen extends BaseCodec
{
	/** Frames of 28 (the entries' icons), 30 (the frame of an empty place) and 11 pixels. */
	public static Sprite iconSprite;
	public static Sprite frameSprite;
	public static Sprite selectSprite;
	public static Image fieldImage;
	public static Image markerImage;
	public static Image labelImage;
	public static Image hintImage;
	public static Image cornerImage;
	public static int cornerX;
	public static int markerY;
	public static int boxWidth;
	public static int boxHeight;
	/** 1 while one of the two arrows is held. */
	public static int[] gridCursor;
	public static int selectedIndex;
	public static int bottomY;
	public static int inputTop;
	public static int inputOffset;
	public static FontRenderer primaryFont;
	public static FontRenderer secondaryFont;
	public static int spacing;
	public static int padding;

	/**
	 * The image of the named resource, or a blank 24-pixel placeholder where there is none (the
	 * item screen draws 17 x 17 of the field image).
	 */
	public static Image loadImage(String name)
	{
		return ImageCache.load(name, 24);
	}

	/** The names of the layout's images are hidden in the list's code table. */
	public static short[] getContext()
	{
		return PagedList.getCodeTable();
	}

	public static int getWidth()
	{
		return screenWidth;
	}

	public static int getHeight()
	{
		return screenHeight;
	}

	public static Font getFont()
	{
		return Font.getDefaultFont();
	}

	/** The width of one digit of the font. */
	public static int getTextWidth(Font font)
	{
		return font.charWidth('0');
	}

	/** The bar at the top holds one line of the font. */
	public static int getBarHeight()
	{
		return getFont().getHeight();
	}
}
