/*
 * Entry point through which the fragment component injects a LoginMyIdScreen.
 */
package identification.injection;

import uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdScreen;

public interface LoginMyIdInjector {
    void inject(LoginMyIdScreen loginMyIdScreen);
}
