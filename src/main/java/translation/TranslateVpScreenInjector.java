/*
 * Injection entry point that HiltViewBindingFragment casts its generated component to.
 */
package translation;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreen;

public interface TranslateVpScreenInjector {
  void inject(TranslateVpScreen screen);
}
