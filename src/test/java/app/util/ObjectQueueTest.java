/*
 * Checks that ObjectQueue hands items back in the order added, that peek leaves the head in place,
 * and that remove and peek throw AppException once empty.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ObjectQueueTest
{
	@Test
	public void firstInFirstOut() throws AppException
	{
		ObjectQueue queue = new ObjectQueue();
		queue.add("first");
		queue.add("second");
		assertEquals("first", queue.peek());
		assertEquals("first", queue.remove());
		assertEquals("second", queue.remove());
		assertThrows(AppException.class, queue::remove);
		assertThrows(AppException.class, queue::peek);
	}
}
