/*
 * Declares the one method a Hilt component uses to inject SyvaZaDetailsScreen.
 */
package queuedetails;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsScreen;

public interface SyvaZaDetailsEntryPoint {
    void injectSyvaZaDetailsScreen(SyvaZaDetailsScreen syvaZaDetailsScreen);
}
