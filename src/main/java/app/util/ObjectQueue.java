/*
 * First-in, first-out queue of arbitrary objects held in a Vector: add appends at the end, while
 * remove and peek work on index 0 and throw AppException when the queue is empty.
 */
package app.util;

import java.util.Vector;

public class ObjectQueue
{
	protected Vector  items = new Vector();

	private static String  emptyMessage = "".intern();

	public int size()
	{
		return items.size();
	}

	public synchronized void add(Object obj)
	{
		items.addElement( obj );
	}

	public synchronized Object remove()
		throws	AppException
	{
		if( size() <= 0 )
			{ throw new AppException( emptyMessage ); }
		Object obj = items.elementAt( 0 );
		items.removeElementAt( 0 );
		return obj;
	}

	public synchronized Object peek()
		throws	AppException
	{
		if( size() <= 0 )
			{ throw new AppException( emptyMessage ); }
		return items.elementAt( 0 );
	}
}
