/*
 * Entry point that AddVisaCardBaseFragment casts its generated component to, so it can inject an
 * AddVisaCardScreen.
 */
package ui.visapay;

import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.AddVisaCardScreen;

public interface AddVisaCardInjector {
  void injectAddVisaCardScreen(AddVisaCardScreen screen);
}
