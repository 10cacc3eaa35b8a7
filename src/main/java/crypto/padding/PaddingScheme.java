package crypto.padding;

import crypto.CipherException;

/**
 * Padding interface
 */
public interface PaddingScheme {
  /**
   * Add padding bytes.
   *
   * @param offset  offset at which the padding starts
   * @param data    the array containing the data
   * @return the length of the padding added
   */
  int addPadding(int offset, byte[] data);

  /**
   * Validate the padding bytes and return the size of the padding.
   *
   * @param data the array containing the data.
   * @return the padding size in bytes
   * @throws CipherException if the padding is wrong.
   */
  int removePadding(byte[] data) throws
          CipherException;
}
