/*
 * Checked exception that keeps its own cause field, returned by getCause, and has each
 * printStackTrace variant print the cause's trace after its own, preceded by causeHeader.
 * Constructors taking a cause chain to the plain ones and set the field afterwards.
 */
package app.util;

import java.io.PrintStream;
import java.io.PrintWriter;

public class CausedException extends Exception
{
	Throwable cause;
	
	/**
	 * Wird vor dem Stacktrace der Ursache ausgegeben
	 */
	private static String causeHeader = "".intern();
	
	public CausedException()
	{
		super();
	}
	
	public CausedException(String message)
	{
		super(message);
	}
	
	public CausedException(String message, Throwable cause)
	{
		this(message);
		this.cause = cause;
	}
	
	public CausedException(Throwable cause)
	{
		this();
		this.cause = cause;
	}
	
	public Throwable getCause()
	{
		return cause;
	}
	
	public void printStackTrace()
	{
		super.printStackTrace( System.err );
		if( this.cause != null ) {
			System.err.print( causeHeader );
			this.cause.printStackTrace( System.err );
		}
	}
	
	public void printStackTrace(PrintStream ps)
	{
		super.printStackTrace( ps );
		if( this.cause != null ) {
			ps.print( causeHeader );
			this.cause.printStackTrace( ps );
		}
	}
	
	public void printStackTrace(PrintWriter pw)
	{
		super.printStackTrace( pw );
		if( this.cause != null ) {
			pw.print( causeHeader );
			this.cause.printStackTrace( pw );
		}
	}
}
