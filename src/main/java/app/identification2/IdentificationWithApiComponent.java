/*
 * Injection entry point that the identification base fragment calls on first attach, through a
 * cast of its generated component.
 */
package app.identification2;

import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen;

public interface IdentificationWithApiComponent {
    void injectIdentificationWithApiScreen(IdentificationWithApiScreen identificationWithApiScreen);
}
