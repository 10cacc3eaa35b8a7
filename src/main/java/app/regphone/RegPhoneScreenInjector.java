/*
 * Entry point that receives the RegPhoneScreen on RegPhoneBaseFragment's first attach.
 */
package app.regphone;

import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen;

public interface RegPhoneScreenInjector {
    void inject(RegPhoneScreen regPhoneScreen);
}
