/*
 * Injects dependencies into IdentificationFirstScreen when IdentificationFirstFragment first
 * attaches.
 */
package app.identification;

import uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstScreen;

public interface IdentificationComponent {
    void inject(IdentificationFirstScreen identificationFirstScreen);
}
