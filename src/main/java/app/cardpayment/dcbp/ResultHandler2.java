/*
 * Single-method callback that receives one ByteBlock result.
 */
package app.cardpayment.dcbp;

public interface ResultHandler2 {
    void handle(ByteBlock byteBlock);
}
