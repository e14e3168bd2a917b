/*
 * Checks ExtendedRecord: it reads the first child, the second child and its own bytes in turn. Its
 * PairModel carries both field models and both flags as given.
 */
package chess.game.faqs.recent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import chess.game.faqs.Example.FixedField;
import core.base.data.EncodingException;
import core.base.protocol.ModelException;
import core.base.protocol.model.PairModel;
import org.junit.Test;

public class ExtendedRecordTest
{
	@Test
	public void readsBothChildrenAndExtraBytesAndWritesBack() throws EncodingException
	{
		ExtendedRecord record = new ExtendedRecord(new FixedField(1), new FixedField(2));
		record.setOwnSize(1);
		byte[] message = { 1, 2, 3, 4 };
		// 1 + 2 child bytes plus 1 own byte make 4, the whole message; three bytes fall one short.
		assertEquals(4, record.readFrom(message));
		assertArrayEquals(message, record.toBytes());
		assertThrows(EncodingException.class, () -> record.readFrom(new byte[] { 1, 2, 3 }));
	}

	@Test
	public void modelPairsBothFieldsAndFlags() throws ModelException
	{
		FixedField first = new FixedField(1);
		FixedField second = new FixedField(2);
		PairModel pair = (PairModel)new ExtendedRecord(first, second, true, false).toModel();
		assertSame(first, pair.getFirst());
		assertSame(second, pair.getSecond());
		assertTrue(pair.isFirstFlag());
		assertFalse(pair.isSecondFlag());
		// With a null second child, the model reuses the first field as its second.
		assertSame(first, ((PairModel)new ExtendedRecord(first, null).toModel()).getSecond());
	}
}
