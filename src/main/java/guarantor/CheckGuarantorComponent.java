/*
 * Declares the injector that BaseCheckGuarantorFragment casts its component to on attach.
 */
package guarantor;

import uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorScreen;

public interface CheckGuarantorComponent {
    void inject(CheckGuarantorScreen checkGuarantorScreen);
}
