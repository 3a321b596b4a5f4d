package ui;

import javax.microedition.lcdui.Image;

/**
 * The phone's Sprite. An image that does not divide into the frames
 * (a blank placeholder) is replaced by eight blank frames, as many as the icons' users take.
 */
public class Sprite extends javax.microedition.lcdui.game.Sprite
{
	public Sprite(Image image, int frameWidth, int frameHeight)
	{
		super(image.getWidth() % frameWidth == 0 && image.getHeight() % frameHeight == 0
				? image : Image.createImage(frameWidth * 8, frameHeight), frameWidth, frameHeight);
	}
}
