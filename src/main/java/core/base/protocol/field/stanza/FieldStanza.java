package core.base.protocol.field.stanza;

import core.base.data.EncodingException;
import core.base.protocol.field.FieldException;
import core.base.protocol.model.Model;

/**
 * A field of a record. The library's caller hands its stanzas in.
 */
public interface FieldStanza
{
	/**
	 * May return the stanza itself, as FixedField does; records fail unless the result is a
	 * FieldModel.
	 */
	Model toModel() throws FieldException;

	int getSize();

	int readFrom(byte[] buffer, int position) throws EncodingException;

	int writeTo(byte[] buffer, int position) throws EncodingException;

	/**
	 * Records copy their child through this, so it must return a separate object.
	 */
	public Object clone();
}
