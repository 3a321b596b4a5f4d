package ui;

import app.sprite.TextFont;

import javax.microedition.lcdui.Font;

/**
 * A font of the layout. The bitmap font's data is not read: the phone's font draws the texts.
 */
public class FontRenderer extends TextFont
{
	public FontRenderer(Object data)
	{
		super(Font.getDefaultFont());
	}
}
