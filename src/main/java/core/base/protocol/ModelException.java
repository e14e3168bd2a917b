package core.base.protocol;

import app.util.CausedException;

/**
 * Thrown when a record can not be turned into its model.
 */
public class ModelException extends CausedException
{
	public ModelException(String message)
	{
		super(message);
	}

	/**
	 * Records use this to wrap a child's FieldException or ClassCastException as the cause.
	 */
	public ModelException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
