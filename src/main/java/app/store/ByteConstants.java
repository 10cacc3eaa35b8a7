/*
 * Declares three byte-array constants; interface fields are implicitly public, static and final.
 */
package app.store;

public interface ByteConstants {
  byte[] EMPTY_BYTES_A = {};
  byte[] EMPTY_BYTES_B = {};
  byte[] EMPTY_BYTES_C = {};
}
