/*
 * Wraps a byte array in a frame made of a header, the data length as converted by
 * HexEncoder.toBytes, and the data itself. The frame is kept both as one assembled payload and as
 * a separate copy of the data. Objects are built from either an explicit header or a one-byte tag.
 * getData and getPayload return fresh copies, while getHeader returns the stored array itself, and
 * wipe clears the stored arrays. unmask builds the same frame from loose arrays without creating
 * an object. decipher turns stored character strings into the text used for the class label and
 * the error log.
 */
package secure.cipher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;


import app.cipher2.CounterState;
import app.codec2.Logger2;

/**
 * Framed byte array: a header, the encoded data length and the data.
 */
public final class ObfuscatedBytes
{
	// Control-flow state; its values are not used otherwise.
	public static int state = 1;
	/**
	 * payload is header, length and data concatenated; data is copied with arraycopy, so later
	 * edits to the caller's array do not reach it.
	 */
	public final byte[] header, payload, data;
	public final int length;
	/**
	 * Log tag for unmask's error message: a decoded prefix followed by the fully qualified class
	 * name.
	 */
	public static final String label = decipher("",

			-1749735919 - View.combineMeasuredStates(0, 0), (char)(KeyEvent.getMaxKeyCode() >> 16),
			"").intern() + ObfuscatedBytes.class.getName();
	public static int nextState;

	static
	{
		int next = state + 85;
		nextState = next % 128;
		if (next % 2 != 0)
			throw null;
	}

	/**
	 * Stays -1 for objects built from an explicit header; the tag constructor overwrites it, and
	 * wipe resets it to 0.
	 */
	public byte tag = -1;

	/**
	 * The header array is kept by reference, and a null data array throws NullPointerException at
	 * data.length.
	 */
	public ObfuscatedBytes(byte[] header, byte[] data)
	{
		byte[] length = HexEncoder.toBytes(data.length, true);

		this.payload = HexEncoder.concat(header, length, data);
		this.header = header;
		this.length = data.length;
		this.data = new byte[this.length];
		System.arraycopy(data, 0, this.data, 0, this.length);
	}

	/**
	 * The header is derived from the tag with the same conversion the length uses, so both fields
	 * share one encoding.
	 */
	public ObfuscatedBytes(byte[] data, byte tag)
	{
		byte[] header = HexEncoder.toBytes(tag, true);
		byte[] length = HexEncoder.toBytes(data.length, true);

		this.header = header;
		this.payload = HexEncoder.concat(header, length, data);
		this.tag = tag;
		this.length = data.length;
		this.data = new byte[this.length];
		System.arraycopy(data, 0, this.data, 0, this.length);
	}

	/**
	 * Frame a payload behind the header and its encoded length.
	 *
	 * @param header Byte header.
	 * @param payload Input byte payload.
	 * @return Framed bytes, or null when the payload is null.
	 */
	public static byte[] unmask(byte[] header, byte[] payload)
	{
		// Only a null payload skips framing. It logs the decoded message under label and returns
		// null instead of throwing.
		int current = state;
		nextState = (current + 53) % 128;
		if (payload != null)
		{
			current += 61;
			nextState = current % 128;
			if (current % 2 != 0)
				throw null;
			if (payload.length >= 0)
				return HexEncoder.concat(header, HexEncoder.toBytes(payload.length, true), payload);
		}

		final String msg = decipher("",
				ViewConfiguration.getScrollBarSize() >> 8, (char)(KeyEvent.keyCodeFromString("") + 12967),
				"").intern();

		Logger2.error(label, msg);

		return null;
	}

	// String deobfuscation routine; its running index is shared through CounterState.
	public static String decipher(final String s,
												 final int key, final char salt,
												 final String string)
	{
		// Each step multiplies one of four value slots by 32718 and adds a carry slot. The
		// remainder mod 65535 becomes the next value, and a quotient mod 65535 becomes the next
		// carry. The new value is XORed with the input character and 8570 to produce the output
		// character.
		final char[] keysIn = string.toCharArray();
		final char[] keyCharsHash = "".toCharArray();
		final char[] input = s.toCharArray();

		synchronized (CounterState.lock)
		{
			// Working on clones leaves the source arrays unchanged between calls.
			char[] valueChars = (char[]) keysIn.clone();
			final char[] keyChars = (char[]) keyCharsHash.clone();

			valueChars[0] = (char) (salt ^ valueChars[0]);
			keyChars[2] += (char) key;

			final char[] output = new char[input.length];
			CounterState.counter = 0;

			while (CounterState.counter < input.length)
			{
				final int index = CounterState.counter;
				final int prevIdx = (index + 2) % 4;
				final int nextIdx = (index + 3) % 4;

				int product = valueChars[index % 4] * 32718;
				char prevKey = keyChars[prevIdx];
				char value = (char) ((product + prevKey) % 65535);

				keyChars[nextIdx] = (char) ((valueChars[nextIdx] * 32718 + prevKey) / 65535);
				valueChars[nextIdx] = value;

				final char crypt = (char) (int) (value ^ input[index] ^ 0L ^ 0 ^ 8570);
				output[index] = crypt;

				CounterState.counter = index + 1;
			}

			return new String(output);
		}
	}

	/**
	 * Get byte header.
	 *
	 * @return Header bytes.
	 */
	public byte[] getHeader()
	{
		// The stored array is returned without copying, so a caller that edits it changes this
		// object's header field.
		int current = state;
		nextState = (current + 109) % 128;
		nextState = (current + 47) % 128;
		return header;
	}

	/**
	 * Get raw data.
	 *
	 * @return Raw data bytes.
	 */
	public byte[] getData()
	{
		// A fresh copy is returned, so editing or wiping the result leaves the stored data intact.
		nextState = (state + 55) % 128;

		final byte[] left = new byte[length];
		System.arraycopy(data, 0, left, 0, length);

		nextState = (state + 47) % 128;
		return left;
	}

	/**
	 * Get byte payload.
	 *
	 * @return Payload bytes.
	 */
	public byte[] getPayload()
	{
		// Returns a copy of the whole frame: header, then encoded length, then data.
		state = (nextState + 79) % 128;

		final byte[] left = new byte[payload.length];
		System.arraycopy(payload, 0, left, 0, payload.length);

		int next = nextState + 73;
		state = next % 128;
		if (next % 2 != 0)
		{
			return left;
		}
		else
			throw null;
	}

	/**
	 * Get tag.
	 *
	 * @return Tag.
	 */
	public byte getTag()
	{
		final byte ret;
		int current = (nextState + 71) % 128;
		state = current;
		// Gives -1 for header-built objects, the constructor's tag for tag-built ones, and 0 after
		// wipe.
		ret = tag;
		if (current % 2 == 0)
		{
			int fault = 26 / 0;
		}
		nextState = (current + 105) % 128;
		return ret;
	}

	/**
	 * Wipe all data in memory.
	 */
	public void wipe()
	{
		// Clears the stored payload, header and data through HexEncoder.clear and then zeroes the
		// tag. Copies handed out earlier by getData or getPayload are not affected.
		int next = nextState + 49;
		state = next % 128;
		final boolean firstPassToWipe = (
				next % 2 != 0);

		final byte[] data = this.data;
		final byte[] header = this.header;
		final byte[] payload = this.payload;

		if (firstPassToWipe)
		{
			HexEncoder.clear(payload, header, data);
		}
		else
		{
			byte[][] arrays = new byte[4][];
			arrays[0] = payload;
			arrays[1] = header;
			arrays[5] = data;
			HexEncoder.clear(arrays);
		}
		tag = 0;

		nextState = (state + 85) % 128;
	}
}
