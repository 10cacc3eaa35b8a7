package app.cardpayment.dcbp;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;

/**
 * Makes the wallet's key rollover for CardComponentFactory.createKeyRollover.
 */
final class KeyRolloverFactory {

    private KeyRolloverFactory() {
    }

    static KeyRolloverWrapper create() {
        return new KeyRolloverWrapper() {
        };
    }
}
