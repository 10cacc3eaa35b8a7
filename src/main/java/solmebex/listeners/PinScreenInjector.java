/*
 * The generated component is cast to this so BindingHiltFragment can inject a SolmeBexCodeScreen.
 */
package solmebex.listeners;

import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen;

public interface PinScreenInjector {
    void injectPinScreen(SolmeBexCodeScreen solmeBexCodeScreen);
}
