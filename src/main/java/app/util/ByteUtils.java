/*
 * Converts ints and longs to and from little-endian byte arrays, compares, joins and slices byte
 * arrays, and compresses or decompresses them with GZIP in memory. gunzip relies on readAll to
 * drain the decompressing stream, and both GZIP methods wrap any IOException in AppException so
 * callers handle one checked type.
 */
package app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ByteUtils
{
	private static String boundsMessage = "".intern();
	
	/**
	 * Wandelt <code>i</code> in ein Array von vier Bytes um.
	 */
	public static byte[] intToBytes(int i)
	{
		final int mask = 0xff;
		byte[] bytes = new byte[ 4 ];
		for( int n = 0;  n < bytes.length;  n++ ) {
			// Byte n holds bits 8n to 8n+7, so the least significant byte comes first: 0x01020304
			// yields {4, 3, 2, 1}.
			bytes[ n ] = (byte)((i >> (n * 8)) & mask);
		}
		return bytes;
	}
	
	/**
	 * Wandelt die ersten vier Bytes von <code>bytes</code> in
	 * einen <code>int</code> um.
	 */
	public static int bytesToInt(byte[] bytes)
	{
		final int mask     = 0xff;
		int       i        = 0;
		int       count;
		// A null or short array is read as far as it goes and missing high bytes count as zero:
		// {4, 3} yields 0x0304, and null yields 0.
		if( bytes == null ) bytes = new byte[ 0 ];
		count = 4;
		if( bytes.length < count ) count = bytes.length;
		for( int n = 0;  n < count;  n++ ) {
			// Masking with 0xff undoes sign extension, so byte -1 contributes 255 rather than -1.
			i += (bytes[ n ] & mask) << (n * 8);
		}
		return i;
	}
	
	/**
	 * Wandelt <code>l</code> in ein Array von acht Bytes um.
	 */
	public static byte[] longToBytes(long l)
	{
		final long  mask  = 0xff;
		byte[]      bytes = new byte[ 8 ];
		for( int n = 0;  n < bytes.length;  n++ ) {
			bytes[ n ] = (byte)((l >> (n * 8)) & mask);
		}
		return bytes;
	}
	
	/**
	 * Wandelt die ersten acht Bytes von <code>bytes</code> in
	 * einen <code>long</code> Wert um.
	 */
	public static long bytesToLong(byte[] bytes)
	{
		// The mask is a long, so each masked byte is widened to long before shifting and shifts of
		// up to 56 bits keep their value.
		final long mask = 0xff;
		long       l    = 0L;
		int        count;
		if( bytes == null ) bytes = new byte[ 0 ];
		count = 8;
		if( bytes.length < count ) count = bytes.length;
		for( int n = 0;  n < count;  n++ ) {
			l += (bytes[ n ] & mask) << (n * 8);
		}
		return l;
	}
	
	public static int toUnsigned(byte b)
	{
		// Maps -128..-1 to 128..255, so -1 becomes 255, while non-negative bytes stay as they are.
		return (b < 0) ? b + 256 : b;
	}
	
	/**
	 * Prueft, ob die beiden byte Felder den gleichen Inhalt haben
	 * und liefert true bzw. false zurueck
	 */
	public static boolean bytesEqual(byte[] lval, byte[] rval)
	{
		if( lval == null  &&  rval == null ) return true;
		if( lval == null  ||  rval == null ) return false;
		if( lval.length != rval.length     ) return false;
		for( int n = 0;  n < lval.length;  n++ ) {
			if( lval[ n ] != rval[ n ] )	return false;
		}
		return true;
	}
	
	public static byte[] concat(byte[] a, byte[] b)
	{
		if( a == null  &&  b == null ) {
			return null;
		}
		// When one side is null or empty the other array itself is returned, not a copy, so the
		// result may share storage with an argument.
		if( a == null  ||  a.length == 0 ) return b;
		if( b == null  ||  b.length == 0 ) return a;
		byte[] rval = new byte[ a.length + b.length ];
		System.arraycopy( a, 0, rval, 0, a.length );
		System.arraycopy( b, 0, rval, a.length, b.length );
		return rval;
	}
	
	public static byte[] copyRange(byte[] bytes, int startAt, int length)
		throws	ArrayIndexOutOfBoundsException
	{
		// Rejects a negative length or a range running past the end: startAt 8 with length 4 on a
		// 10-byte array fails because 12 > 10.
		if( startAt + length > bytes.length  ||  length < 0 ) {
			throw new ArrayIndexOutOfBoundsException( boundsMessage );
		}
		byte[] rval = new byte[ length ];
		System.arraycopy( bytes, startAt, rval, 0, rval.length );
		return rval;
	}
	
	public static byte[] readAll(InputStream is)
		throws	IOException
	{
		final int                bufSize = 128;
		ByteArrayOutputStream    baos    = new ByteArrayOutputStream();
		int                      read    = 0;
		byte[]                   buf     = new byte[ bufSize ];
		while( is.available() >= 0  &&  read >= 0 ) {
			read = is.read( buf, 0, buf.length );
			// A read of zero bytes just repeats the loop; once read returns -1 at end of stream
			// the loop condition stops it.
			if( read < 1 )	continue;
			baos.write( buf, 0, read );
		}
		return baos.toByteArray();
	}
	
	public static byte[] gzip(byte[] original)
		throws	AppException
	{
		try {
			ByteArrayOutputStream  baos  = new ByteArrayOutputStream();
			GZIPOutputStream       gz    = new GZIPOutputStream( baos );
			gz.write( original, 0, original.length );
			// finish writes the remaining compressed data and the GZIP trailer into baos before
			// its contents are taken.
			gz.finish();
			gz.close();
			baos.close();
			return baos.toByteArray();
		}
		catch( IOException ex ) {
			throw new AppException( ex );
		}
	}
	
	public static byte[] gunzip(byte[] original)
		throws	AppException
	{
		try {
			ByteArrayInputStream  bais = new ByteArrayInputStream( original );
			GZIPInputStream       gz   = new GZIPInputStream( bais );
			// The whole decompressed content is read into memory; malformed input surfaces as an
			// IOException and thus as AppException.
			byte[]                rval = readAll( new BufferedInputStream( gz ) );
			gz.close();
			bais.close();
			return rval;
		}
		catch( IOException ex ) {
			throw new AppException( ex );
		}
	}
}
