/*
 * Fills the standard Base64 lookup tables once, when the class loads. ENCODE_TABLE maps each 6-bit
 * value to its ASCII code, and DECODE_TABLE maps ASCII codes back to 6-bit values. The state
 * counters change while the tables are built but never affect the table contents.
 */
package app.codec5;

/**
 * Base64 alphabet and decode tables.
 */
public final class Base64Tables {

  // Scrambling counters updated while the tables are built.
  public static int stateA;
  public static int stateB = 1;
  /**
   * Indexed by byte codes 0 to 254; any code outside the alphabet keeps the value -1 set by the
   * first loop.
   */
  public static final byte[] DECODE_TABLE = new byte[255];
  public static final byte[] ENCODE_TABLE = new byte[64];
  static {
    int index;
    for (index = 0; index < 255; ++index) {
      stateA = (stateB + 49) % 128;
      DECODE_TABLE[index] = -1;
    }

    for (index = 90; index >= 65; --index) {
      stateA = (stateB + 39) % 128;
      // Upper-case letters: 'A' (65) maps to 0 and 'Z' (90) maps to 25.
      DECODE_TABLE[index] = (byte) (index - 64 - 1);
    }

    for (index = 122; index >= 97; --index) {
      stateB = (stateA + 35) % 128;
      // Lower-case letters: 'a' (97) maps to 26 and 'z' (122) maps to 51.
      DECODE_TABLE[index] = (byte) (index - 96 + 25);
    }

    stateB = (stateA + 21) % 128;
    for (index = 57; index >= 48; --index) {
      stateB = (stateA + 69) % 128;
      // Digits: '0' (48) maps to 52 and '9' (57) maps to 61.
      DECODE_TABLE[index] = (byte) (index - 47 + 51);
    }

    // '+' (43) maps to 62 and '/' (47) maps to 63.
    DECODE_TABLE[43] = 62;
    DECODE_TABLE[47] = 63;
    byte offset = 0;

    for (index = 0; index <= 25; ++index) {
      stateB = (stateA + 109) % 128;
      ENCODE_TABLE[index] = (byte) (index + 65);
      stateA = (stateB + 101) % 128;
    }

    for (index = 26; index <= 51; ++index) {
      stateA = (stateB + 23) % 128;
      // offset counts from 0 to 25, which gives 'a' through 'z' at indices 26 to 51.
      ENCODE_TABLE[index] = (byte) (offset + 97);
      ++offset;
    }

    offset = 0;
    for (index = 52; index <= 61; ++index) {
      // offset restarts at 0, which gives '0' through '9' at indices 52 to 61.
      ENCODE_TABLE[index] = (byte) (offset + 48);
      ++offset;
    }

    ENCODE_TABLE[62] = 43;
    ENCODE_TABLE[63] = 47;
  }
}
