/*
 * Has the inject callback used by the P2P card number screen base.
 */
package p2p;

import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardNumberScreen;

public interface P2PCardNumberScreenInjector {
    void inject(P2PCardNumberScreen p2PCardNumberScreen);
}
