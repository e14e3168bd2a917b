/*
 * An extra message part made of an optional child field stanza followed by a raw block of ownSize
 * bytes. Reading and writing handle the child first and then the raw block, so the encoded layout
 * is child bytes then own bytes, and getSize adds the two lengths. setOwnSize must be called
 * before readFrom so the right number of raw bytes is taken. toModel wraps the child's field model
 * in a FieldsModel, and clone also clones the child while the raw payload array stays shared with
 * the copy.
 */
package chess.game.faqs.recent;

import app.util.ByteUtils;
import core.base.data.EncodingException;
import core.base.log.LogService;
import core.base.protocol.ModelException;
import core.base.protocol.field.FieldException;
import core.base.protocol.field.model.FieldModel;
import core.base.protocol.field.stanza.FieldStanza;
import core.base.protocol.model.FieldsModel;
import core.base.protocol.model.Model;
import core.base.protocol.part.ExtraPart;

public class BaseRecord implements ExtraPart
{
	/**
	 * Optional nested stanza; null means the record encodes only its own raw bytes.
	 */
	private FieldStanza child = null;
	/**
	 * Count of raw bytes after the child; readFrom takes this many and getSize adds it.
	 */
	private int ownSize = 0;
	private byte[] payload = new byte[0];


	public BaseRecord()
	{
		this(null);
	}

	public BaseRecord(FieldStanza child)
	{
		setChild(child);
	}

	public void setChild(FieldStanza child)
	{
		this.child = child;
	}

	public FieldStanza getChild()
	{
		return this.child;
	}

	public Model toModel() throws ModelException
	{
		FieldsModel fieldsModel;
		// With no child, an empty FieldsModel is returned.
		if (getChild() == null)
		{
			fieldsModel = new FieldsModel();
		}
		else
		{
			try
			{
				// The child's model must be a FieldModel; any other type raises
				// ClassCastException, reported as a ModelException, as is a FieldException from
				// the child.
				fieldsModel = new FieldsModel((FieldModel)getChild().toModel());
			}
			catch (FieldException efs)
			{
				throw new ModelException(messages[1], efs);
			}
			catch (ClassCastException e)
			{
				throw new ModelException(messages[0], e);
			}
		}

		return fieldsModel;
	}

	public void setOwnSize(int ownSize)
	{
		this.ownSize = ownSize;
	}

	public int getSize()
	{
		// E.g. ownSize 3 with a child of size 10 gives 13.
		int size = this.ownSize;
		if (getChild() != null)
		{
			size += getChild().getSize();
		}

		return size;
	}

	public boolean equals(Object other)
	{
		if (other == null)
		{
			return false;
		}
		else
		{
			try
			{
				BaseRecord record = (BaseRecord)other;
				// Two records match when both lack a child or their children are equal; ownSize
				// and payload are not compared.
				return (getChild() == null ? record.getChild() == null : getChild().equals(record.getChild()));
			}
			catch (ClassCastException cce)
			{
				return false;
			}
		}
	}

	public int readFrom(byte[] buffer, int position) throws EncodingException
	{
		int index = 0;
		if (getChild() != null)
		{
			// The child reads first and returns how many bytes it used, which moves the start of
			// the raw block; e.g. position 5 and a 10-byte child put the raw block at 15.
			index += getChild().readFrom(buffer, position + index);
		}

		try
		{
			// The returned index is the child's byte count plus ownSize; an out-of-range copy is
			// rethrown as EncodingException.
			this.payload = ByteUtils.copyRange(buffer, position + index, this.ownSize);
			index += this.ownSize;
		}
		catch (ArrayIndexOutOfBoundsException eia)
		{
			throw new EncodingException(messages[4] + eia.toString());
		}

		return index;
	}

	public int readFrom(byte[] buffer) throws EncodingException
	{
		return readFrom(buffer, 0);
	}

	public int writeTo(byte[] buffer, int position) throws EncodingException
	{
		int index = 0;
		if (getChild() != null)
		{
			index += getChild().writeTo(buffer, position + index);
		}

		try
		{
			// Writes the payload from the last read, so the count returned can differ from getSize
			// when ownSize changed after reading.
			System.arraycopy(this.payload, 0, buffer, position + index, this.payload.length);
			index += this.payload.length;
		}
		catch (Exception e)
		{
			throw new EncodingException(messages[3] + e.toString());
		}

		return index;
	}

	public int writeTo(byte[] buffer) throws EncodingException
	{
		return writeTo(buffer, 0);
	}

	public byte[] toBytes() throws EncodingException
	{
		int size = getSize();
		if (size == 0)
		{
			return new byte[0];
		}

		byte[] val = new byte[size];
		int written = writeTo(val, 0);
		// Trims the array to the bytes actually written when the child and payload came to less
		// than getSize.
		if (written < val.length)
		{
			byte[] tval = new byte[written];
			System.arraycopy(val, 0, tval, 0, written);
			val = tval;
		}

		return val;
	}

	public Object clone()
	{
		try
		{
			// Object.clone copies fields shallowly, so the payload array is shared; only the child
			// is replaced by its own clone.
			BaseRecord copy = (BaseRecord)super.clone();
			if (getChild() != null)
			{
				copy.setChild((FieldStanza)getChild().clone());
			}

			return copy;
		}
		catch (CloneNotSupportedException cnse)
		{
			// On failure the error is logged and the method falls through to return null.
			LogService.getInstance().getRegistry().getLogger(getClass().getName()).error(messages[2]);
		}

		return null;
	}

	/**
	 * Message texts used by the catch blocks: 0 and 1 for model building, 2 for cloning, 3 for
	 * writing, 4 for reading.
	 */
	private static String messages[] =
	{
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
	};

	// Undoes the XOR masking of the stored message texts
	private static String decode(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 51;
					break;
				case 1:
					mask = 123;
					break;
				case 2:
					mask = 63;
					break;
				case 3:
					mask = 98;
					break;
				default:
					mask = 57;
					break;
			}
			chars[i] = (char)(chars[i] ^ mask);
		}

		return new String(chars).intern();
	}
}
