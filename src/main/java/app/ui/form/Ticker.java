/*
 * Throttles the queuing of flagged frames and draws an elapsed time as text. tick() queues each
 * flagged, unfinished frame, then stores the current time in selectedIndex, which startTime()
 * returns. draw() turns a start and end time into text, and codes() picks the table it passes to
 * the text builder.
 */
package app.ui.form;

import javax.microedition.lcdui.Graphics;
import render.Dispatcher;

import app.sprite.Frame2;
import app.sprite.Strings;
import app.sprite.Painter;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import FieldIndexes.Bounds2;

public final class Ticker
{
	private static long	selectedIndex;

	public static boolean instance = true;

	public static boolean[] label2 = new boolean[10];

	public static boolean cachedKey = false;

	public static void tick()
	{
		if (Clock2.isRunning() && !Bounds2.isBusy() && Bounds2.pending(Painter.count()) > 0)
		{
			try
			{
				// startTime() is 0 while Clock2.mode() is negative, so the 1000 ms gap then always
				// passes.
				if (Strings.now() - startTime() > 1000)
				{
					for (int i = 0; i < Strings.flags().length; i++)
					{
						if (Strings.flags()[i])
						{
							final Frame2 frame = Bounds2.frames()[i];
							if (frame != null && !Arithmetic.isDone(frame)) Strings.queue(Strings.key(), frame);
						}
					}
					// An exception skips this update, so the next tick tries again.
					selectedIndex = Strings.now();
				}
			}
			catch (final Exception e)
			{
				// ignored
			}
		}
	}

	private static final short[]	codeTable	= new short[] { 0x92c, 0x932 };

	public static void draw(final Graphics canvas, int x, final int y, final long start, final int end)
	{
		if(Numbers.ready()){
			// For example, 2500 ms gives 2 and uses formatSeconds, while 450 ms gives 0 and
			// appends 45 hundredths.
			final int seconds = (int)((end - start) / 1000);
			final String text = ( seconds > 0) ? Strings.formatSeconds( seconds) : Strings.format(Strings.appendTenths(new StringBuilder( Dispatcher.text(codes(), 0, 2, 0x91c)), (end - start) / 10));
			// Drawn one pixel right of x and 5 above y.
			Dispatcher.drawText(Bounds2.font(), canvas, text, ++x, y - 5, PositionHelper.color(), Painter.style());
		}
	}

	public static long startTime()
	{
		return (Clock2.mode() < 0) ? 0 : selectedIndex;
	}

	public static short[] codes()
	{
		return (Painter.state() < 0) ? codeTable : null;
	}
}
