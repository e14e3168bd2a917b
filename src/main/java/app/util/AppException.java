package app.util;

/**
 * Generische Klasse fuer Anwendungsausnahmen.
 */
public class AppException
	extends CausedException
{
	/**
	 * Legt eine Anwendungsausnahme ohne Nachricht oder Ursache an
	 */
	public AppException()
	{
		super();
	}
	
	/**
	 * Legt eine Anwendungsausnahme mit dieser <code>message</code> an
	 */
	public AppException(String message)
	{
		super(message);
	}
	
	/**
	 * Legt eine Anwendungsausnahme mit dieser bestehenden Ursache an.
	 */
	public AppException(Throwable cause)
	{
		super(cause);
	}
}
