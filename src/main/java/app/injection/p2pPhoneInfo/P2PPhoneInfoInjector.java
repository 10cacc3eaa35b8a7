/*
 * Declares the single method through which the component injects a P2PPhoneNumberInfoScreen.
 */
package app.injection.p2pPhoneInfo;

import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneNumberInfoScreen;

public interface P2PPhoneInfoInjector {
    void inject(P2PPhoneNumberInfoScreen injecting);
}
