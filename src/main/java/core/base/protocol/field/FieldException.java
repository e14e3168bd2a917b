package core.base.protocol.field;

import app.util.CausedException;

/**
 * Thrown when a field stanza can not be turned into its model.
 */
public class FieldException extends CausedException
{
	/**
	 * There is no cause constructor, so a stanza can pass only a message.
	 */
	public FieldException(String message)
	{
		super(message);
	}
}
