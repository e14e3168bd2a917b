/*
 * Holds a name, a value and a count alongside a raw byte payload, and moves that payload in and
 * out of byte buffers through the Encodable read and write methods. readFrom copies exactly
 * getLength() bytes from the given position into the payload, so setLength must be called before
 * reading. writeTo copies the stored payload back out, and toBytes sizes its buffer from
 * getLength(). The name, value and count take part only in equals, never in the encoded bytes.
 */
package chess.game.faqs.new_;

import app.util.ByteUtils;
import core.base.data.EncodingException;
import core.base.io.Encodable;

public class PayloadRecord implements Encodable
{
	private String name;
	private String value;
	private int count;
	/**
	 * Number of bytes readFrom takes and the buffer size toBytes allocates; 0 makes toBytes return
	 * an empty array without writing.
	 */
	private int length = 0;
	/**
	 * Starts empty, so writeTo copies nothing until a read has filled it.
	 */
	private byte[] payload = new byte[0];

	public PayloadRecord(String name, String value, int count)
	{
		setName(name);
		setValue(value);
		setCount(count);
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return this.value;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public int getCount()
	{
		return this.count;
	}

	public boolean equals(Object other)
	{
		if (other == null)
		{
			return false;
		}

		try
		{
			// An argument of another class fails this cast and lands in the catch, giving false.
			PayloadRecord payloadRecord = (PayloadRecord)other;
			// Name and value are compared with equals, so this record's name and value must be
			// non-null; length and payload are not compared.
			return(getName().equals(payloadRecord.getName()) && getValue().equals(payloadRecord.getValue()) && getCount() == payloadRecord.getCount());
		}
		catch (ClassCastException cce)
		{
			return false;
		}
	}

	public int getLength()
	{
		return this.length;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public int readFrom(byte[] buffer, int position) throws EncodingException
	{
		int index = 0;
		try
		{
			// Copies length bytes from position onward; e.g. length 4 at position 10 takes
			// buffer[10..13] and returns 4. An ArrayIndexOutOfBoundsException from the copy is
			// rethrown as EncodingException.
			this.payload = ByteUtils.copyRange(buffer, position + index, length);
			index += this.length;
		}
		catch (ArrayIndexOutOfBoundsException eia)
		{
			throw new EncodingException(messages[0] + eia.toString());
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
		try
		{
			// Writes the whole current payload, whose size comes from the last read rather than
			// from getLength(); any failure, such as too little room, becomes an
			// EncodingException.
			System.arraycopy(this.payload, 0, buffer, position + index, this.payload.length);
			index += this.payload.length;
		}
		catch (Exception e)
		{
			throw new EncodingException(messages[1] + e.toString());
		}

		return index;
	}

	public int writeTo(byte[] buffer) throws EncodingException
	{
		return writeTo(buffer, 0);
	}

	public byte[] toBytes() throws EncodingException
	{
		int length = getLength();
		if (length == 0)
		{
			return new byte[0];
		}

		byte[] val = new byte[length];
		int written = writeTo(val, 0);
		// A payload shorter than getLength() gives a trimmed result; e.g. length 8 with a 5-byte
		// payload returns 5 bytes. A longer payload makes writeTo throw.
		if (written < val.length)
		{
			byte[] tval = new byte[written];
			System.arraycopy(val, 0, tval, 0, written);
			val = tval;
		}

		return val;
	}

	/**
	 * Message prefixes built once at class load: index 0 for read failures, 1 for write failures.
	 */
	private static String messages[] =
	{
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
					mask = 49;
					break;
				case 1:
					mask = 127;
					break;
				case 2:
					mask = 117;
					break;
				case 3:
					mask = 85;
					break;
				default:
					mask = 121;
					break;
			}
			chars[i] = (char)(chars[i] ^ mask);
		}

		return new String(chars).intern();
	}
}
