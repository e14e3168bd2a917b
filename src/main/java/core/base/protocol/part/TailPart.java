package core.base.protocol.part;

import core.base.io.Encodable;
import core.base.protocol.ModelException;
import core.base.protocol.model.Model;

/**
 * The tail part of a message, as a part factory gives it.
 */
public interface TailPart extends Encodable, Cloneable
{
	/**
	 * Throws ModelException; a field's own failure reaches the caller only as the cause.
	 */
	Model toModel() throws ModelException;

	int getSize();
}
