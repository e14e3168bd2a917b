/*
 * Checks PayloadRecord: after setLength it reads exactly that many bytes from a position and
 * writes them back. Two records are equal only when all three constructor arguments match.
 */
package chess.game.faqs.new_;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import core.base.data.EncodingException;
import org.junit.Test;

public class PayloadRecordTest
{
	private PayloadRecord record = new PayloadRecord("move", "e2e4", 1);

	@Test
	public void readsAtPositionAndWritesBack() throws EncodingException
	{
		this.record.setLength(3);
		// Length 3 from position 1 skips the first 9 and takes {1, 2, 3}; a two-byte buffer then
		// falls short and throws.
		assertEquals(3, this.record.readFrom(new byte[] { 9, 1, 2, 3, 9 }, 1));
		assertArrayEquals(new byte[] { 1, 2, 3 }, this.record.toBytes());
		assertThrows(EncodingException.class, () -> this.record.readFrom(new byte[] { 1, 2 }));
	}

	@Test
	public void equalByNameValueAndCount()
	{
		assertEquals(this.record, new PayloadRecord("move", "e2e4", 1));
		assertNotEquals(this.record, new PayloadRecord("turn", "e2e4", 1));
		assertNotEquals(this.record, new PayloadRecord("move", "d2d4", 1));
		assertNotEquals(this.record, new PayloadRecord("move", "e2e4", 2));
		assertNotEquals(this.record, "move");
	}
}
