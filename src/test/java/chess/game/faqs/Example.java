/*
 * Shows the library end to end. FixedField is a caller's field that is both stanza and model. main
 * registers record prototypes on RecentParts, then reads parts of one eight-byte message through
 * the copies the factory hands out. It turns those parts into models and writes them back, then
 * runs the byte, gzip and queue utilities.
 */
package chess.game.faqs;

import app.util.ByteUtils;
import app.util.ObjectQueue;
import chess.game.faqs.new_.PayloadRecord;
import chess.game.faqs.recent.BaseRecord;
import chess.game.faqs.recent.ExtendedRecord;
import chess.game.faqs.recent.RecentParts;
import core.base.data.EncodingException;
import core.base.protocol.field.FieldException;
import core.base.protocol.field.model.FieldModel;
import core.base.protocol.field.stanza.FieldStanza;
import core.base.protocol.model.FieldsModel;
import core.base.protocol.model.Model;
import core.base.protocol.model.PairModel;
import core.base.protocol.part.ExtraPart;
import core.base.protocol.part.TrailerPart;
import java.util.Arrays;

/**
 * The library's example: a caller's field stanza handed to the records,
 * a message read and written through the part factory, and the utilities.
 */
public class Example
{
	/**
	 * The caller's part: a field of a fixed number of bytes that is its own model.
	 */
	public static class FixedField implements FieldStanza, FieldModel
	{
		/**
		 * The field's whole state; its length fixes the size, and readFrom replaces the array
		 * rather than filling it.
		 */
		private byte[] bytes;

		public FixedField(int size)
		{
			this.bytes = new byte[size];
		}

		public Model toModel() throws FieldException
		{
			return this;
		}

		public int getSize()
		{
			return this.bytes.length;
		}

		public int readFrom(byte[] buffer, int position) throws EncodingException
		{
			try
			{
				// Takes exactly the field's length from position; too few bytes raise
				// ArrayIndexOutOfBoundsException, which becomes an EncodingException.
				this.bytes = ByteUtils.copyRange(buffer, position, this.bytes.length);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				throw new EncodingException(e.toString());
			}

			return this.bytes.length;
		}

		public int writeTo(byte[] buffer, int position)
		{
			System.arraycopy(this.bytes, 0, buffer, position, this.bytes.length);
			return this.bytes.length;
		}

		public boolean equals(Object other)
		{
			return other instanceof FixedField && ByteUtils.bytesEqual(this.bytes, ((FixedField)other).bytes);
		}

		public int hashCode()
		{
			return Arrays.hashCode(this.bytes);
		}

		public Object clone()
		{
			// Copies the array so a clone never shares bytes with its original, while equals still
			// holds since it compares content.
			FixedField copy = new FixedField(0);
			copy.bytes = this.bytes.clone();
			return copy;
		}

		public String toString()
		{
			return Arrays.toString(this.bytes);
		}
	}

	public static void main(String[] args) throws Exception
	{
		// The extra part reads 2 child bytes, then its 3 own bytes, 5 in all.
		BaseRecord extra = new BaseRecord(new FixedField(2));
		extra.setOwnSize(3);
		// Each getter on this instance then gives a copy of the prototype set here.
		RecentParts parts = RecentParts.getInstance();
		parts.setExtraPart(extra);
		parts.setTrailerPart(new ExtendedRecord(new FixedField(1), new FixedField(2), true, false));

		byte[] message = { 1, 2, 3, 4, 5, 6, 7, 8 };
		ExtraPart extraPart = parts.getExtraPart();
		// Reads into the copy: field {1, 2}, then own bytes 3, 4, 5, so toBytes gives {1, 2, 3, 4,
		// 5}.
		extraPart.readFrom(message);
		FieldsModel fields = (FieldsModel)extraPart.toModel();
		System.out.println("extra part: field " + fields.getField() + ", bytes " + Arrays.toString(extraPart.toBytes()));

		TrailerPart trailerPart = parts.getTrailerPart();
		// From position 5 three bytes remain: the first field takes {6} and the second {7, 8}.
		trailerPart.readFrom(message, 5);
		PairModel pair = (PairModel)trailerPart.toModel();
		System.out.println("trailer part: fields " + pair.getFirst() + " " + pair.getSecond() + ", flags " + pair.isFirstFlag()
			+ " " + pair.isSecondFlag() + ", bytes " + Arrays.toString(trailerPart.toBytes()));

		PayloadRecord payload = new PayloadRecord("move", "e2e4", 1);
		payload.setLength(4);
		// Reads 4 bytes from index 2, so toBytes gives {3, 4, 5, 6}.
		payload.readFrom(message, 2);
		System.out.println("payload record " + payload.getName() + ": bytes " + Arrays.toString(payload.toBytes()));

		// -2 has every bit set but the lowest; low byte first this is {-2, -1, -1, -1}.
		byte[] number = ByteUtils.intToBytes(-2);
		System.out.println("int -2: bytes " + Arrays.toString(number) + ", back " + ByteUtils.bytesToInt(number));
		byte[] zipped = ByteUtils.gzip(message);
		System.out.println("gzip: " + zipped.length + " bytes, gunzip " + Arrays.toString(ByteUtils.gunzip(zipped)));

		ObjectQueue queue = new ObjectQueue();
		queue.add("first");
		queue.add("second");
		System.out.println("queue: " + queue.remove() + ", then " + queue.remove());
	}
}
