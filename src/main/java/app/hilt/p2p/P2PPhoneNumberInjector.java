/*
 * Injection entry the P2P phone-number fragment base calls with itself on first attach.
 */
package app.hilt.p2p;

import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen;

public interface P2PPhoneNumberInjector {

    void injectP2PPhoneNumberScreen(P2PPhoneNumberScreen screen);
}
