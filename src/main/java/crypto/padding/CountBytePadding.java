/*
 * Pads the tail of a block with a byte equal to the number of padding bytes, and on removal reads
 * that count back from the last byte. removePadding checks every byte before deciding, and on
 * failure builds its exception message under CipherState.lock using shared CipherState fields.
 * Both methods rewrite the static local and ads counters, which only feed each other.
 */
package crypto.padding;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.cipher2.CipherState;
import crypto.CipherException;

/**
 * Padding scheme working count bytes.
 */
public final class  CountBytePadding implements PaddingScheme {

  /**
   * Field PADMASK.
   */
  private static final int PADMASK = 0xFF;

  /**
   * Counter kept in 0..127 by the mod 128 updates in both methods; ads works the same way.
   */
  public static  int local = 1;

  public static  int ads;

  public static final char[] emptyCharTable = {};

  /**
   * {@inheritDoc}
   */
  @Override
  public int addPadding(final int offset, final byte[] data) {
    int counter = ads + 81;
    local = counter % 128;
    int parity = counter % 2;
    // Added byte == length - offset.
    final byte padByte = (byte) (data.length - offset);
    // Fills from offset to the end, e.g. length 16 and offset 13 gives padByte 3 in positions 13,
    // 14 and 15; when offset equals the length nothing is written and padByte is 0.
    int k = offset;
    while (k < data.length) {
      data[k] = padByte;

      k += 1;
    }
    int step = ads + 87;
    local = step % 128;
    if (step % 2 == 0) {
      try {
        int zero = 47 / 0;
        return padByte;
      } catch (Throwable e) {
        throw e;
      }
    }

    // padByte widens to int with its sign, so counts up to 127 come back as the count itself.
    return padByte;
  }

  /**
   * {@inheritDoc}
   *
   * @throws CipherException if the padding value is wrong or if any of
   *                            the padding bytes are wrong.
   */
  @Override
  public int removePadding(final byte[] data) throws
          CipherException {
    // Masking gives 0..255, so a last byte of 0xF0 reads as 240 rather than -16.
    final int l = data[data.length - 1] & PADMASK;
    final byte padByte = (byte) l;
    int length = data.length;
    int index = 0;
    int tooLong;
    // An oversized count is kept as a flag rather than returned at once, so the byte loop below
    // still runs.
    if (l > length) {
      tooLong = 1;
    } else {
      int counter = local + 35;
      ads = counter % 128;
      int parity = counter % 2;
      tooLong = 0;
    }
    // Fails when the count is too large or zero.
    int failed = tooLong | (l == 0 ? 0 : 1) ^ 1;

    // Check every byte without stopping early.
    for (int k = 0; k < data.length; ++k) {
      int inPadding;
      // Selects the last l positions, e.g. length 8 and l 3 gives k 5, 6 and 7.
      if (data.length - k <= l) {
        int step = local + 117;
        ads = step % 128;
        int parity = step % 2;
        inPadding = 1;
      } else {
        inPadding = 0;
      }
      // Mismatches are ORed into failed, so one bad byte anywhere in the padding fails the whole
      // check.
      failed |= inPadding & (data[k] != padByte ? 1 : 0);
    }
    if (failed != 0) {
      int messageLength = 18 - TextUtils.lastIndexOf("", '0');
      byte shift = (byte) (46 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      char [] encoded = ""
              .toCharArray();
      String message;
      // The decode steps keep their working state in static CipherState fields, so they run only
      // while holding the lock.
      synchronized(CipherState.lock) {
        final char[] cipher_char_table = emptyCharTable;
        char[] buffer1 = new char[messageLength];

        int currentlength = messageLength;
        // An odd length leaves the last char without a partner, so it is handled alone by removing
        // the shift; the pairs run below it.
        if ((currentlength % 2) != 0) {
          currentlength -= 1;
          buffer1[currentlength] = (char)(encoded[currentlength] - shift);
        }

        if (currentlength > 1) {
          CipherState.roundCounter = 0;
          while (CipherState.roundCounter < currentlength) {
            CipherState.inputChar = encoded[CipherState.roundCounter];
            CipherState.outputChar = encoded[CipherState.roundCounter + 1];

            if (CipherState.inputChar == CipherState.outputChar) {
              // Identical pair: only the shift is removed
              buffer1[CipherState.roundCounter] = (char)(CipherState.inputChar
                      - shift);
              buffer1[CipherState.roundCounter + 1] = (char)(CipherState.outputChar
                      - shift);

            } else {

              // Get row-column index for input char
              CipherState.keyIndex = CipherState.inputChar / 4;
              CipherState.seed = CipherState.inputChar % 4;

              // Get row-column index for output char
              CipherState.blockIndex = CipherState.outputChar / 4;
              CipherState.mask = CipherState.outputChar % 4;

              // Chars map into a 4 by 4 grid as row = value / 4 and column = value % 4, and table
              // index = row * 4 + column; in the same column each row steps back one, wrapping 0
              // to 3 via (0 + 4 - 1) % 4.
              if (CipherState.seed == CipherState.mask) {
                // Same column -- shift both rows
                CipherState.keyIndex = (CipherState.keyIndex + 4 - 1) % 4;
                CipherState.blockIndex = (CipherState.blockIndex + 4 - 1) % 4;
                int scopeof = (CipherState.keyIndex * 4) + CipherState.seed;
                int valueofscope = (CipherState.blockIndex * 4) + CipherState.mask;
                buffer1[CipherState.roundCounter] = cipher_char_table[scopeof];
                buffer1[CipherState.roundCounter + 1] = cipher_char_table[valueofscope];
              } else if (CipherState.keyIndex == CipherState.blockIndex) {
                // Same row -- shift both columns
                CipherState.seed = (CipherState.seed + 4 - 1) % 4;
                // In the same row each column steps back one with the same wrap.
                CipherState.mask = (CipherState.mask + 4 - 1) % 4;
                int scopeof_new = (CipherState.keyIndex * 4) + CipherState.seed;
                int valueof_new = (CipherState.blockIndex * 4) + CipherState.mask;
                buffer1[CipherState.roundCounter] = cipher_char_table[scopeof_new];
                buffer1[CipherState.roundCounter + 1] = cipher_char_table[valueof_new];

              } else {
                // Different row and column -- swap the columns
                int scopeofint = (CipherState.keyIndex * 4) + CipherState.mask;
                int valueofint = (CipherState.blockIndex * 4) + CipherState.seed;
                buffer1[CipherState.roundCounter] = cipher_char_table[scopeofint];
                buffer1[CipherState.roundCounter + 1] = cipher_char_table[valueofint];
              }
            }

            // increment two characters at a time through the input
            CipherState.roundCounter += 2;
          }
        }
        for (; index < messageLength; index++) {
          buffer1[index] ^= 13722;
        }
        message = new String(buffer1);
      }

      // Interning returns the canonical String instance for this text.
      throw new CipherException(message.intern());
    }


    // The count read from the last byte is the padding length the caller strips.
    return l;
  }

}
