/*
 * Component contract that the p2p2 ViewBindingHiltFragment casts to in order to inject a
 * P2pMainScreen.
 */
package p2p2;

import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen;

public interface P2pMainScreenInjector {
    void inject(P2pMainScreen p2pMainScreen);
}
