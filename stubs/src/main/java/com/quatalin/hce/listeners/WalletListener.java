// Stand-in for the HCE wallet SDK wallet listener (vendor code not served by any registry): the app implements it.
package com.quatalin.hce.listeners;

public interface WalletListener {
    void walletCreated();

    void walletCreationFailed(Exception error);

    void walletDeleted();

    void cardsDeleted();
}
