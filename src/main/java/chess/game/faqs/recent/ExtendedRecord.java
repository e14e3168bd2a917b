/*
 * A trailer part that extends the base record with a second optional stanza, a second raw block
 * and two flags. Encoding runs the base layout first (child, then own bytes) and then appends the
 * extra child and an extraSize raw block, and getSize sums all four lengths. toModel builds a
 * PairModel from the two stanzas' field models and both flags, using the first model for both
 * halves when there is no extra child. equals compares both stanzas and both flags, and clone adds
 * a clone of the extra child to the base clone.
 */
package chess.game.faqs.recent;

import app.util.ByteUtils;
import core.base.data.EncodingException;
import core.base.protocol.ModelException;
import core.base.protocol.field.FieldException;
import core.base.protocol.field.model.FieldModel;
import core.base.protocol.field.stanza.FieldStanza;
import core.base.protocol.model.Model;
import core.base.protocol.model.PairModel;
import core.base.protocol.part.TrailerPart;

public class ExtendedRecord extends BaseRecord implements TrailerPart
{
	/**
	 * Second stanza, placed after the base record's bytes; null leaves it out of size, read, write
	 * and clone.
	 */
	private FieldStanza extraChild = null;
	private boolean firstFlag = false;
	private boolean secondFlag = false;
	/**
	 * Raw byte count after the extra child, set through setOwnSize.
	 */
	private int extraSize = 0;
	private byte[] extraPayload = new byte[0];


	public ExtendedRecord()
	{
		this(null, null);
	}

	public ExtendedRecord(FieldStanza child, FieldStanza extraChild)
	{
		this(child, extraChild, false, false);
	}

	public ExtendedRecord(FieldStanza child, FieldStanza extraChild, boolean firstFlag, boolean secondFlag)
	{
		super(child);
		setExtraChild(extraChild);
		setFirstFlag(firstFlag);
		setSecondFlag(secondFlag);
	}

	public void setExtraChild(FieldStanza extraChild)
	{
		this.extraChild = extraChild;
	}

	public FieldStanza getExtraChild()
	{
		return this.extraChild;
	}

	public void setFirstFlag(boolean firstFlag)
	{
		this.firstFlag = firstFlag;
	}

	public boolean isFirstFlag()
	{
		return this.firstFlag;
	}

	public void setSecondFlag(boolean secondFlag)
	{
		this.secondFlag = secondFlag;
	}

	public boolean isSecondFlag()
	{
		return this.secondFlag;
	}

	public Model toModel() throws ModelException
	{
		try
		{
			// The child must be present and yield a FieldModel; a non-FieldModel result is
			// reported as a ModelException carrying only the message, not the cause.
			FieldModel firstElement = (FieldModel)getChild().toModel();
			// Without an extra child, both halves of the pair are the same model object.
			FieldModel secondElement = firstElement;
			if (getExtraChild() != null)
			{
				secondElement = (FieldModel)getExtraChild().toModel();
			}

			return new PairModel(firstElement, secondElement, isFirstFlag(), isSecondFlag());
		}
		catch (FieldException efs)
		{
			throw new ModelException(messages[2], efs);
		}
		catch (ClassCastException e)
		{
			throw new ModelException(messages[3]);
		}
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
				ExtendedRecord record = (ExtendedRecord)other;
				// Unlike the base class, this compares the extra child and both flags as well;
				// sizes and payloads are still not compared.
				return(matches(getChild(), record.getChild()) && matches(getExtraChild(), record.getExtraChild())
					&& isFirstFlag() == record.isFirstFlag() && isSecondFlag() == record.isSecondFlag());
			}
			catch (ClassCastException cce)
			{
				return false;
			}
		}
	}

	/**
	 * Two nulls match, a single null never matches, and otherwise the stanza's equals decides.
	 */
	private boolean matches(FieldStanza stanza1, FieldStanza stanza2)
	{
		if (stanza1 == null || stanza2 == null)
		{
			return stanza1 == stanza2;
		}
		else
		{
			return stanza1.equals(stanza2);
		}
	}

	/**
	 * Replaces the base setter, so on this class the value goes to extraSize and the inherited own
	 * size keeps its initial 0.
	 */
	public void setOwnSize(int extraSize)
	{
		this.extraSize = extraSize;
	}

	public int getSize()
	{
		// E.g. a child of size 10, base own size 0, extraSize 4 and an extra child of size 6 give
		// 20.
		int size = super.getSize() + this.extraSize;
		if (getExtraChild() != null)
		{
			size += getExtraChild().getSize();
		}

		return size;
	}

	public int readFrom(byte[] buffer, int position) throws EncodingException
	{
		// The base reads the child and its own bytes first; its count sets where the extra child
		// starts.
		int index = super.readFrom(buffer, position);
		if (getExtraChild() != null)
		{
			index += getExtraChild().readFrom(buffer, position + index);
		}

		try
		{
			// Takes extraSize bytes right after the extra child; an out-of-range copy becomes an
			// EncodingException.
			this.extraPayload = ByteUtils.copyRange(buffer, position + index, this.extraSize);
			index += this.extraSize;
		}
		catch (ArrayIndexOutOfBoundsException eia)
		{
			throw new EncodingException(messages[0] + eia.toString());
		}

		return index;
	}

	public int writeTo(byte[] buffer, int position) throws EncodingException
	{
		int index = super.writeTo(buffer, position);
		if (getExtraChild() != null)
		{
			index += getExtraChild().writeTo(buffer, position + index);
		}

		try
		{
			// Writes the extra payload from the last read; its length, not extraSize, advances the
			// index.
			System.arraycopy(this.extraPayload, 0, buffer, position + index, this.extraPayload.length);
			index += this.extraPayload.length;
		}
		catch (Exception e)
		{
			throw new EncodingException(messages[1] + e.toString());
		}

		return index;
	}

	public Object clone()
	{
		// The base clone already cloned the child; the extra payload array stays shared with the
		// original.
		ExtendedRecord copy = (ExtendedRecord)super.clone();
		if (getExtraChild() != null)
		{
			copy.setExtraChild((FieldStanza)getExtraChild().clone());
		}

		return copy;
	}

	/**
	 * Message texts: 0 for reading, 1 for writing, 2 and 3 for model failures.
	 */
	private static String messages[] =
	{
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
					mask = 24;
					break;
				case 1:
					mask = 69;
					break;
				case 2:
					mask = 52;
					break;
				case 3:
					mask = 21;
					break;
				default:
					mask = 8;
					break;
			}
			chars[i] = (char)(chars[i] ^ mask);
		}

		return new String(chars).intern();
	}
}
