package core.base.io;

import core.base.data.EncodingException;

/**
 * Something that reads itself from bytes and writes itself to bytes.
 */
public interface Encodable
{
	/**
	 * Returns how many bytes were read, not the new position; four bytes read from index 1 give 4.
	 */
	int readFrom(byte[] buffer, int position) throws EncodingException;

	int readFrom(byte[] buffer) throws EncodingException;

	int writeTo(byte[] buffer, int position) throws EncodingException;

	int writeTo(byte[] buffer) throws EncodingException;

	byte[] toBytes() throws EncodingException;
}
