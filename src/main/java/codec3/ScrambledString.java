/*
 * Wraps a byte array as a key that is compared and hashed by content. toString renders it as a
 * prefix string followed by the bytes in hex from HexCodec. The prefix depends on isValid and is
 * produced by unscramble, which holds CipherState.lock while it decodes char pairs through TABLE
 * and then XORs every char with a fixed mask. The static counters advance modulo 128 on each call,
 * and their parity chooses branches.
 */
package codec3;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.CipherState;

import java.util.Arrays;

public final class ScrambledString {
  // Rolling counters that only steer the control flow of the methods below.
  public static int lastState;
  public static int state = 1;
  public static final char[] TABLE = {};
  public final byte[] bytes;

  public ScrambledString(int value) {
    // Keeps only the low 8 bits, so 300 becomes 44.
    bytes = new byte[]{(byte) value};
  }

  public ScrambledString(byte[] source, int offset, int length) {
    byte[] copy = new byte[length];
    // Copies the range so later writes to source do not change this key; offset + length past the
    // end of source throws.
    System.arraycopy(source, offset, copy, 0, length);
    bytes = copy;
  }

  // Decodes character pairs through TABLE, then XORs every char of the result.
  public static String unscramble(int length, String encoded, byte key) {
    char[] input = encoded.toCharArray();
    String result;
    // The CipherState fields are shared scratch statics, so the lock keeps concurrent calls from
    // mixing rounds.
    synchronized (CipherState.lock) {
      char[] table = TABLE;
      char[] output = new char[length];
      int pairedLength;
      // With an odd length the last char is decoded alone by subtracting key. For length 5, chars
      // 0 to 3 form pairs and output[4] = input[4] - key.
      if (length % 2 != 0) {
        pairedLength = length - 1;
        output[pairedLength] = (char) (input[pairedLength] - key);
      } else {
        pairedLength = length;
      }
      if (pairedLength > 1) {
        CipherState.roundCounter = 0;
        while (CipherState.roundCounter < pairedLength) {
          CipherState.inputChar = input[CipherState.roundCounter];
          CipherState.outputChar = input[CipherState.roundCounter + 1];
          // A pair of equal chars skips the table and each char just has key subtracted.
          if (CipherState.inputChar == CipherState.outputChar) {
            output[CipherState.roundCounter] = (char) (CipherState.inputChar - key);
            output[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - key);
          } else {
            // Each char splits into a row (char / 2) and a column (char % 2) in a two-wide grid
            // over TABLE.
            CipherState.keyIndex = CipherState.inputChar / 2;
            CipherState.seed = CipherState.inputChar % 2;
            CipherState.blockIndex = CipherState.outputChar / 2;
            CipherState.mask = CipherState.outputChar % 2;
            if (CipherState.seed == CipherState.mask) {
              // (r + 2 - 1) % 2 is (r + 1) % 2, so in a shared column each row flips between 0 and
              // 1.
              CipherState.keyIndex = (CipherState.keyIndex + 2 - 1) % 2;
              CipherState.blockIndex = (CipherState.blockIndex + 2 - 1) % 2;
              int first = CipherState.keyIndex * 2 + CipherState.seed;
              int second = CipherState.blockIndex * 2 + CipherState.mask;
              output[CipherState.roundCounter] = table[first];
              output[CipherState.roundCounter + 1] = table[second];
            } else if (CipherState.keyIndex == CipherState.blockIndex) {
              CipherState.seed = (CipherState.seed + 2 - 1) % 2;
              CipherState.mask = (CipherState.mask + 2 - 1) % 2;
              int first = CipherState.keyIndex * 2 + CipherState.seed;
              int second = CipherState.blockIndex * 2 + CipherState.mask;
              output[CipherState.roundCounter] = table[first];
              output[CipherState.roundCounter + 1] = table[second];
            } else {
              // Rows differ and columns differ, so the columns are swapped. Input chars 6 (row 3,
              // col 0) and 11 (row 5, col 1) read table[7] and table[10].
              int first = CipherState.keyIndex * 2 + CipherState.mask;
              int second = CipherState.blockIndex * 2 + CipherState.seed;
              output[CipherState.roundCounter] = table[first];
              output[CipherState.roundCounter + 1] = table[second];
            }
          }
          CipherState.roundCounter += 2;
        }
      }
      for (int i = 0; i < length; i++) {
        // Applied to every char, including the odd tail and equal pairs, after all table lookups.
        output[i] ^= 0x359a;
      }
      result = new String(output);
    }
    return result;
  }

  public final boolean isValid() {
    int current = state;
    int next = current + 121;
    lastState = next % 128;
    int parity = next % 2;
    boolean valid = true;
    int odd = parity != 0 ? 1 : 0;
    byte[] bytes = this.bytes;
    // On the odd path this reads bytes[1], so a one-byte key throws there. It is valid when
    // bytes[1] & 0x6f is nonzero. On the even path it is valid when bit 0x20 of bytes[0] is set.
    if (odd != 0 ? ((bytes[1] & 0x6f) != 0 ? 0 : 1) == 0 : ((bytes[0] & 0x20) != 0 ? 92 : 34) != 34) {
      current += 29;
      lastState = current % 128;
      int currentParity = current % 2;
    } else {
      current += 107;
      lastState = current % 128;
      int currentParity = current % 2;
      valid = false;
    }
    return valid;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null) {
      int next = state + 121;
      lastState = next % 128;
      int parity = next % 2;
      // Requires the exact class, not a subclass, then compares contents.
      if (ScrambledString.class == other.getClass()) {
        boolean equals = Arrays.equals(bytes, ((ScrambledString) other).bytes);
        int after = state + 125;
        lastState = after % 128;
        int afterParity = after % 2;
        return equals;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int next = state + 71;
    lastState = next % 128;
    if (next % 2 == 0) {
      // Content-based hash, matching the Arrays.equals test in equals.
      return Arrays.hashCode(bytes);
    }
    int hashCode = Arrays.hashCode(bytes);
    // Deliberately throws ArithmeticException on this path.
    int failure = 43 / 0;
    return hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Only the prefix differs between the two branches; both append the hex of every byte.
    if (!isValid()) {
      String intern = unscramble(2 - View.resolveSizeAndState(0, 0, 0), "", (byte) (2 - View.MeasureSpec.getMode(0))).intern();
      sb.append(intern);
      sb.append(HexCodec.encodeHex(bytes.length, bytes));
      return sb.toString();
    }
    int next = lastState + 119;
    state = next % 128;
    int parity = next % 2;
    String intern2 = unscramble(2 - ExpandableListView.getPackedPositionType(0L), "", (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 121)).intern();
    int after = state + 5;
    lastState = after % 128;
    int afterParity = after % 2;
    sb.append(intern2);
    sb.append(HexCodec.encodeHex(bytes.length, bytes));
    return sb.toString();
  }
}
