/*
 * Turns bytes into hex text. A static initializer fills HEX_VALUES so that ASCII digit and letter
 * codes map back to numbers, and encodeHex writes two chars per byte from HEX_CHARS, high nibble
 * first. HEX_CHARS comes from decrypt at class load, which holds BitPermuter.lock while it
 * permutes the input and XORs each char after the first four. The public counters state and
 * lastState step modulo 128, and their parity picks which branch runs.
 */
package codec3;

import android.view.ViewConfiguration;

import app.cipher2.BitPermuter;

public final class HexCodec {

  public static int lastState;
  public static int state = 1;
  public static final char[] HEX_CHARS = decrypt("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern().toCharArray();
  /**
   * Indexed by ASCII code, so 128 slots cover every 7-bit char; slots never written stay 0.
   */
  public static final byte[] HEX_VALUES = new byte[128];

  static {
    int digit = 0;
    while (true) {
      if (digit >= 10) {
        int next = lastState + 23;
        state = next % 128;
        if (next % 2 != 0) {
          break;
        }
        throw null;
      }
      int last = lastState;
      int next = last + 13;
      state = next % 128;
      int parity = next % 2;
      HEX_VALUES[digit + 48] = (byte) digit;
      byte value = (byte) (digit + 10);
      // The loop only runs for digit 0 to 9, so letters get slots 65 to 74 and 97 to 106. For
      // example, digit 3 stores 13 at 'D' (68) and at 'd' (100).
      HEX_VALUES[digit + 65] = value;
      HEX_VALUES[digit + 97] = value;
      digit++;
      int after = last + 115;
      state = after % 128;
      int afterParity = after % 2;
    }
  }

  // The first four decoded chars key the XOR of the rest and are dropped from the result.
  public static String decrypt(String encoded, int key) {
    char[] input = encoded.toCharArray();
    // BitPermuter.position and offset are shared statics, so the lock must be held across the
    // whole loop.
    synchronized (BitPermuter.lock) {
      char[] chars = BitPermuter.permute(146545059127912637L, input, key);
      BitPermuter.position = 4;
      while (true) {
        int position = BitPermuter.position;
        if (position >= chars.length) {
          return new String(chars, 4, chars.length - 4);
        }
        position -= 4;
        BitPermuter.offset = position;
        int index = BitPermuter.position;
        // Each char from index 4 onward is XORed with one of the first four chars, chosen by index
        // % 4, and with offset times the constant, cut to 16 bits. For example, index 6 uses
        // chars[2] and offset 2.
        chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ BitPermuter.offset * 146545059127912637L);
        BitPermuter.position++;
      }
    }
  }

  /**
   * length must not exceed bytes.length. On the odd-counter branch the array holds length * 2
   * chars filled from index 0.
   */
  public static String encodeHex(int length, byte[] bytes) {
    int next = lastState + 99;
    state = next % 128;
    char[] chars;
    int out;
    if (next % 2 == 0) {
      chars = new char[length - 4];
      out = 1;
    } else {
      chars = new char[length * 2];
      out = 0;
    }
    int index = 0;
    while (index < length) {
      byte b = bytes[index];
      int low = out + 1;
      char[] hexChars = HEX_CHARS;
      // Masking before the shift drops sign extension, so byte 0xA7 (-89) gives index 10 and then
      // 7, never a negative index.
      chars[out] = hexChars[(b & 0xf0) >>> 4];
      out = low + 1;
      chars[low] = hexChars[b & 0xf];
      index++;
      int step = state + 123;
      lastState = step % 128;
      int stepParity = step % 2;
    }
    return new String(chars);
  }

  public static String bytesToHex(byte[] bytes) {
    int next = state + 99;
    lastState = next % 128;
    int parity = next % 2;
    // Passes the whole array length, so every byte is encoded.
    String encodeHex = encodeHex(bytes.length, bytes);
    int after = lastState + 103;
    state = after % 128;
    if (after % 2 != 0) {
      return encodeHex;
    }
    throw null;
  }

}
