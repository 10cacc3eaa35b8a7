/*
 * Component view that HiltPaymentFragment casts its component to, injecting the
 * SolbeFenPaymentScreen it is given.
 */
package app.ui.solbefen;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen;

public interface SolbeFenPaymentInjector {

    void inject(SolbeFenPaymentScreen screen);
}
