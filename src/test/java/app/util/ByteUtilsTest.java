/*
 * Checks ByteUtils by example: number and byte conversions both ways, array comparing, joining and
 * copying, and gzip round trips, with gunzip of plain bytes failing as AppException around an
 * IOException.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import org.junit.Test;

public class ByteUtilsTest
{
	@Test
	public void numbersGoToBytesAndBack()
	{
		// 258 is 0x0102, so the low byte comes first: 2, then 1, then two zero bytes.
		assertArrayEquals(new byte[] { 2, 1, 0, 0 }, ByteUtils.intToBytes(258));
		assertEquals(-123456, ByteUtils.bytesToInt(ByteUtils.intToBytes(-123456)));
		assertEquals(-5000000000L, ByteUtils.bytesToLong(ByteUtils.longToBytes(-5000000000L)));
		// A two-byte array still reads as an int, the missing high bytes counting as zero.
		assertEquals(258, ByteUtils.bytesToInt(new byte[] { 2, 1 }));
		assertEquals(0, ByteUtils.bytesToInt(null));
		assertEquals(200, ByteUtils.toUnsigned((byte)200));
	}

	@Test
	public void arraysCompareJoinAndCopy()
	{
		byte[] bytes = { 1, 2, 3 };
		assertTrue(ByteUtils.bytesEqual(bytes, new byte[] { 1, 2, 3 }));
		assertFalse(ByteUtils.bytesEqual(bytes, new byte[] { 1, 2, 4 }));
		assertFalse(ByteUtils.bytesEqual(bytes, new byte[] { 1, 2 }));
		assertFalse(ByteUtils.bytesEqual(bytes, null));
		// With an empty or null side, concat hands back the other array itself, not a copy.
		assertSame(bytes, ByteUtils.concat(bytes, null));
		assertSame(bytes, ByteUtils.concat(new byte[0], bytes));
		assertArrayEquals(new byte[] { 1, 2, 3, 1, 2, 3 }, ByteUtils.concat(bytes, bytes));
		assertArrayEquals(new byte[] { 2, 3 }, ByteUtils.copyRange(bytes, 1, 2));
		// From index 2 only one byte remains, so asking for two runs off the end.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteUtils.copyRange(bytes, 2, 2));
	}

	@Test
	public void gunzipGivesGzippedBytesBack() throws AppException
	{
		byte[] bytes = { 1, 2, 3, 1, 2, 3 };
		assertArrayEquals(bytes, ByteUtils.gunzip(ByteUtils.gzip(bytes)));
		AppException e = assertThrows(AppException.class, () -> ByteUtils.gunzip(bytes));
		assertTrue(e.getCause() instanceof IOException);
	}
}
