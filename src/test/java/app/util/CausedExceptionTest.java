/*
 * Checks that CausedException keeps its cause, and that its printed trace starts with its own
 * class and message and later has the cause's text on a fresh line.
 */
package app.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;

public class CausedExceptionTest
{
	@Test
	public void printsTheCausesTraceAfterItsOwn()
	{
		IllegalStateException cause = new IllegalStateException("inner");
		CausedException e = new CausedException("outer", cause);
		assertSame(cause, e.getCause());
		StringWriter out = new StringWriter();
		e.printStackTrace(new PrintWriter(out));
		String text = out.toString();
		assertTrue(text.startsWith(CausedException.class.getName() + ": outer"));
		assertTrue(text.contains(System.lineSeparator() + cause));
	}
}
