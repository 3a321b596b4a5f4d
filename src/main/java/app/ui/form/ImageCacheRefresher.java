/*
 * Depending on painter, string, clock and dispatcher state, tests whether a point falls within an
 * image's width and height, and then records refresh details in RefreshState, requests a redraw,
 * or empties the values and resets the strings. getImageWidth and getImageHeight supply those
 * sizes, and either gives 0 when Arithmetic.getState() is below its threshold.
 */
package app.ui.form;

import core.Dispatcher;

import app.sprite.Strings;
import app.sprite.Painter;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Image;

public final class ImageCacheRefresher {
  public static void Layout() {
	  if (!Painter.isReady()) {
	      if ((Arithmetic.isInside(Numbers.getLeft(), Numbers.getTop(), getImageWidth(Bounds2.getBounds()), getImageHeight(Bounds2.getBounds()))) && (!Bounds2.isVisible()))
	      {
	        RefreshState.pending = true;
	        RefreshState.frame = Painter.getCursorX();
	        RefreshState.index = Numbers.getSpan();
	      }
	      if ((Strings.isEnabled()) && (Strings.isVisible())) {
	        if (Arithmetic.isInside(Numbers.getLeft(), Numbers.getTop(), getImageWidth(Bounds2.getBounds()), getImageHeight(Bounds2.getBounds())))
	        {
	          PositionHelper.redraw(Bounds2.getPending());
	          Strings.reset();
	        }
	      }
	      else if ((Bounds2.isVisible()) && (Bounds2.isActive()) && (Dispatcher.isReady()) && (!Strings.isVisible())) {
	        // The old values are read before RefreshState is written. For example, with cursor 30,
	        // offset 10 and left 5, cursorX becomes 25.
	        int cursorXold = Painter.getCursorX();
	        int modalStartold = Dispatcher.getOffset();
	        int contentLinesold = Numbers.getSpan();
	        int visibleLinesold = Bounds2.getWidth();
	        RefreshState.frame = Painter.getCursorX();
	        RefreshState.index = Numbers.getSpan();
	        RefreshState.cursorX = (cursorXold - modalStartold + Numbers.getLeft());
	        // Adds how far span exceeds width to the top, so top 4, span 12 and width 8 give 8.
	        RefreshState.cursorY = (Numbers.getTop() + (contentLinesold - visibleLinesold));
	      }
	    }
	    else if ((!Numbers.isSet(Clock2.getTime())) && (Strings.isVisible()) && (Strings.isEnabled()) && (Arithmetic.isInside(Painter.getClipX(), Numbers.getClipY(), getImageWidth(Clock2.getArea()), getImageHeight(Clock2.getArea()))))
	    {
	      // This branch runs only when the painter is ready.
	      Numbers.setValues(new int[0]);
	      Strings.reset();
	    }
  }

  /**
   * When the state allows a read, the argument must be an Image, or the cast throws
   * ClassCastException.
   */
  public static int getImageHeight(Object o) {
    int height;
    // A state of 0 gives height 0, while getImageWidth still reads the real width because its test
    // uses >=.
    if (Arithmetic.getState() > 0) {
      height = ((Image) o).getHeight();
    } else {
      height = 0;
    }
    return height;
  }

  public static int getImageWidth(Object o) {
    int width;
    if (Arithmetic.getState() >= 0) {
      width = ((Image) o).getWidth();
    } else {
      width = 0;
    }
    return width;
  }
}
