package core.base.data;

import app.util.CausedException;

/**
 * Thrown when a record can not be read from or written to bytes.
 */
public class EncodingException extends CausedException
{
	/**
	 * Takes only a message, so a cause's text must go into it, as FixedField.readFrom does.
	 */
	public EncodingException(String message)
	{
		super(message);
	}
}
