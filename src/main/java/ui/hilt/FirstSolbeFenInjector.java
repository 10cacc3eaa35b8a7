/*
 * Entry point that HiltFragment casts its generated component to, so it can inject a
 * FirstSolbeFenScreen.
 */
package ui.hilt;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenScreen;

public interface FirstSolbeFenInjector {
  void injectFirstSolbeFenScreen(FirstSolbeFenScreen unsafeCasted);
}
