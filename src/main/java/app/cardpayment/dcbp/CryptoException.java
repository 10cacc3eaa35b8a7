/*
 * A remote error that always carries ErrorCode.CRYPTO_ERROR.
 */
package app.cardpayment.dcbp;

public class CryptoException extends RemoteError {

    public CryptoException(String message){
        super(message, ErrorCode.CRYPTO_ERROR);
    }
}
