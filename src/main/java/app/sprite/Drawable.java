package app.sprite;

/**
 * Implementors draw either with no input or with display text and a css string.
 */
public interface Drawable
{
	/**
	 * Do Drawings.
	 */
	void render();
	/**
	 * Do Drawings.
	 * @param displayText String
	 * @param css String
	 */
	void render(String displayText,String css);
}
