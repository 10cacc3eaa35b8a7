/*
 * Decrypts a string two chars at a time and keeps the first len chars of the result, sharing the
 * BufferState loop index under BufferState.lock.
 */
package app.payment.dispatch;

import app.cipher2.BufferState;

/**
 * 
 * decodes string of chars with binary values
 *
 */
public final class StringDecoder {
  // decodes the string two chars at a time with a 16-round block cipher
  public static String decryptPairs(String s, int len){
    char[] tmp = s.toCharArray();
    synchronized (BufferState.lock) {
      char[] rtrn = new char[tmp.length];
      char[] tup = new char[2];
      int sk;
      int delta = 0x9E37;

      // Two chars are read per step, so s must have an even length, and len may not exceed that
      // length.
      for (BufferState.bufferSize = 0; BufferState.bufferSize < rtrn.length; BufferState.bufferSize += 2) {
        tup[0] = tmp[BufferState.bufferSize];
        tup[1] = tmp[BufferState.bufferSize + 1];
        sk = 0xE370;
        for (int i = 0; i < 16; i++) {
          // Compound char assignment wraps each half modulo 65536. The round value sk starts at
          // 0xE370 and drops by delta each round.
          tup[1] -= (tup[0] + sk) ^ ((tup[0] << 4) + 0x45A9) ^ ((tup[0] >>> 5) + 0x39CE);
          tup[0] -= ((tup[1] << 4) + 0x4F1C) ^ ((tup[1] >>> 5) + 0xA330) ^ (tup[1] + sk);
          sk -= delta;
        }
        rtrn[BufferState.bufferSize] = tup[0];
        rtrn[BufferState.bufferSize + 1] = tup[1];

      }
      return new String(rtrn, 0, len);
    }
  }

  public static int sequence   = 1;

  static {
    int g                       = sequence + 41;

    // From sequence 1, g is 42, so index starts at 42.
    index                        = g % 128;
    g                             =  g % 2;
  }

  public static int index;
}
