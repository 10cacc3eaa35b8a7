/*
 * Marks the start of padding with one byte of value -128 and fills the rest of the block with
 * zeros; removal scans back over zeros to find that marker. When the marker is missing,
 * removePadding decodes its exception message through a round-based routine under TableCipher.lock
 * and throws. chemistry and sports are counters rewritten mod 128 by both methods.
 */
package crypto.padding;

import android.text.AndroidCharacter;

import app.cipher2.TableCipher;
import crypto.CipherException;

/**
 * ISO7816-4 padding scheme.
 */
public final class Iso7816Padding implements PaddingScheme {
  /**
   * Marker byte that starts the padding.
   */
  private static final int finalpadbyte = -128;
  public static int chemistry = 1;
  public static int sports;
  public static final int[] emptyIntTable = {};

  /**
   * {@inheritDoc}
   */
  @Override
  public int addPadding(final int offset, final byte[] data) {
    // The length includes the marker, e.g. length 16 and offset 12 puts the marker at 12 and zeros
    // at 13 to 15, returning 4; offset must be below data.length or the marker write throws
    // ArrayIndexOutOfBoundsException.
    final int length = data.length - offset;
    data[offset] = finalpadbyte;
    int l = offset + 1;
    while (l < data.length) {
      // Update the call counters.
      int counter = sports + 27;
      int next = chemistry = counter % 128;
      int parity = counter % 2;
      data[l] = 0;
      l++;
      int step = next + 19;
      sports = step % 128;
      int stepParity = step % 2;
    }
    return length;
  }


  /**
   * {@inheritDoc}
   *
   * @throws CipherException if the padding marker byte is missing.
   */
  @Override
  public int removePadding(final byte[] data) throws
          CipherException {
    int counter = sports + 125;
    chemistry = counter % 128;
    int l;
    if (counter % 2 == 0) {
      l = data.length << 1;
    } else {
      l = data.length - 1;
    }
    // l > 0 stops the scan at index 0, so an all-zero array ends with data[0] checked as the
    // marker.
    while (l > 0 && data[l] == 0) {
      int step = chemistry + 111;
      sports = step % 128;
      if (step % 2 != 0) {
        l++;
        continue;
      }
      l--;
    }
    // With the marker at 12 in a 16-byte block, 16 - 12 = 4 is returned, matching what addPadding
    // reported.
    if (data[l] != finalpadbyte) {
      final int[] encoded = {};
      final int messageLength = 67 - AndroidCharacter.getMirror('0');
      String message;
      // The decode state lives in static TableCipher fields, so it runs only while holding this
      // lock.
      synchronized (TableCipher.lock) {
        char[] block = new char[4];
        char[] buffer = new char[20];
        int[] keys = emptyIntTable.clone();
        TableCipher.index = 0;
        // Decode the message two ints at a time.
        while (true) {
          // Each pass reads two ints, produces four chars and advances index by 2, so its chars
          // start at buffer[index * 2].
          int index = TableCipher.index;
          if (index >= 10) {
            break;
          }
          int first = encoded[index];
          char firstHigh = block[0] = (char) (first >> 16);
          char firstLow = block[1] = (char) first;
          index++;
          int second = encoded[index];
          char secondHigh = block[2] = (char) (second >> 16);
          char secondLow = block[3] = (char) second;
          TableCipher.left = (firstHigh << 16) + firstLow;
          TableCipher.right = (secondHigh << 16) + secondLow;
          TableCipher.reverseArray(keys);
          // Each of the 16 rounds XORs left with a key, passes it through substitute, XORs that
          // into right, then swaps the halves.
          for (int round = 0; round < 16; round++) {
            TableCipher.right = TableCipher.substitute(TableCipher.left ^= keys[round]) ^ TableCipher.right;
            int swap = TableCipher.left;
            TableCipher.left = TableCipher.right;
            TableCipher.right = swap;
          }
          // Undoes the last swap, then XORs the halves with keys[16] and keys[17] before splitting
          // them back into chars.
          int swap = TableCipher.left;
          TableCipher.left = TableCipher.right;
          TableCipher.right = swap;
          TableCipher.right = swap ^ keys[16];
          int leftOut = TableCipher.left ^ keys[17];
          TableCipher.left = leftOut;
          block[0] = (char) (leftOut >>> 16);
          block[1] = (char) leftOut;
          int rightOut = TableCipher.right;
          block[2] = (char) (rightOut >>> 16);
          block[3] = (char) rightOut;
          TableCipher.reverseArray(keys);
          int position = TableCipher.index;
          int target = position << 1;
          buffer[target] = block[0];
          buffer[target + 1] = block[1];
          buffer[target + 2] = block[2];
          buffer[target + 3] = block[3];
          TableCipher.index = position + 2;
        }
        // Only the first messageLength chars of the buffer become the message.
        message = new String(buffer, 0, messageLength);
      }
      throw new CipherException(message.intern());
    }
    int bytelength = (data.length) - (l);
    return bytelength;
  }
}
