/*
 * Declares the injection entry point that the base fragment calls on attach for
 * EgovServiceInfoScreen.
 */
package app.egov;

import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreen;

public interface EgovServiceInfoScreenComponent {
    void injectEgovServiceInfoScreen(EgovServiceInfoScreen egovServiceInfoScreen);
}
