/*
 * HiltViewBindingFragment casts its generated component to this type to inject
 * CheckPasswordScreen.
 */
package app.ui.base2;

import uz.agrobank.mobile.ui.screen.checkPassword.CheckPasswordScreen;

public interface CheckPasswordInjector {
    void injectCheckPasswordScreen(CheckPasswordScreen screen);
}
