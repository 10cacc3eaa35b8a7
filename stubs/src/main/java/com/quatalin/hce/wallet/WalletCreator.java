// Stand-in for the HCE wallet SDK wallet builder (vendor code not served by any registry): the
// SDK's AbstractWalletCreator implements it.
package com.quatalin.hce.wallet;

public interface WalletCreator {
    WalletCreator firstName(String value);

    WalletCreator lastName(String value);

    WalletCreator imei(String value);

    WalletCreator hostAppId(String value);

    WalletCreator passphrase(String value);

    WalletCreator pin(String value);

    WalletCreator dateOfBirth(String value);

    WalletCreator company(String value);

    WalletCreator fatherName(String value);

    WalletCreator middleName(String value);

    /**
     * Registers the wallet with the card networks; the wallet listener hears the outcome.
     */
    void create();
}
