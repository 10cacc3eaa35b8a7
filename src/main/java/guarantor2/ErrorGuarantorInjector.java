/*
 * One-method injection hook for ErrorGuarantorScreen, parallel to CheckPasswordInjector.
 */
package guarantor2;

import uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorScreen;

public interface ErrorGuarantorInjector {
    void injectErrorGuarantorScreen(ErrorGuarantorScreen errorGuarantorScreen);
}
