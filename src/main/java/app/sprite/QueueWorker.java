package app.sprite;

import support.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import FieldIndexes.IndexLimit;

import java.util.Vector;

/**
 * Drains queued chunks to one drawer, oldest first, on its own thread while the drawer reports
 * ready.
 */
final class QueueWorker
implements Runnable
{
	private NodeType selectedIndex;

	private final Vector instance;

	public QueueWorker(NodeType wantDrawer)
	{
		selectedIndex = wantDrawer;
		instance = new Vector();
	}
	static Vector instancesOf(QueueWorker wantsQueue) { return vectorOf(wantsQueue); }
	/**
	 * Property accessor to field instance.
	 */
	public static Vector vectorOf(Object wantWorker)
	{
		// Null unless IndexLimit.size() is positive, and callers pass this result on unchecked.
		Vector wantGo = null;
		if (IndexLimit.size() >  0)
			wantGo = ((QueueWorker)wantWorker).instance;
		return wantGo;
	}
	/**
	 * Property accessor to field ready.
	 * @return Returns the value of field ready.
	 */
	public static boolean flagOf(Object wantDrawer)
	{
		boolean wantGo = false;
		// Reports not ready whenever Painter.size() is positive.
		if (Painter.size() <=  0)
		{
			wantGo = ((NodeType)wantDrawer).ready;
		}
		return wantGo;
	}
	/**
	 * Property accessor to field selectedIndex.
	 * @return Returns the value of field selectedIndex.
	 */
	public static NodeType selectedOf(Object wantDrawer)
	{
		NodeType wantGo = null;
		// Null unless Clock2.size() is positive.
		if ( Clock2.size() > 0 )
			wantGo = ((QueueWorker)wantDrawer).selectedIndex;
		return wantGo;
	}
	public final void
	enqueue(ChunkBuffer wantWorkLoad)
	{
		IndexLimit.add(vectorOf(this),wantWorkLoad);
	}
	public static void dispatch(Object wantDrawer,Object wantToDo)
	{
		// Drops the chunk without drawing when capacity is zero or negative.
		if (! ( PositionHelper.capacity() > 0))
			return;
		NodeType.render((NodeType)wantDrawer,(ChunkBuffer)wantToDo);
	}
	@ Override
	/**
	 * Processes queued work until told to stop.
	 */
	public final void run()
	{
		while (IndexLimit.isRunning(selectedOf(this)))
		{
			try
			{
				//  See if the drawer is ready.
				if (flagOf(selectedOf(this)))
				{
					//  Process everything that is queued.
					while ((Arithmetic.count(vectorOf(this)) > 0))
					{
						//  Get the data for the next line.
						ChunkBuffer wantToDo = (ChunkBuffer)(Dispatcher.getAt(vectorOf(this),0));
					    //  Remove the data from the queue to avoid process it later.
					    Dispatcher.removeAt(vectorOf(this),0);
					    //  Update screen with a line of data.
					    dispatch(selectedOf(this),wantToDo);
					}
				}
			}
			catch (Exception e )
			{
				Painter.report(e);
				// Skips the pause, so a repeatedly failing pass retries at once.
				continue;
			}
			try
			{				
				// Polls about every 10 ms; any exception from the pause is ignored.
				Strings.pause(10L);
			}
			catch(Exception e)
			{
			}
		}
	}
}
