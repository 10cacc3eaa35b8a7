/*
 * Injection entry point that MainPasswordHiltFragment casts the generated component to.
 */
package ui.mainpassword;

import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen;

public interface MainPasswordInjector {
    void injectMainPasswordScreen(MainPasswordScreen screen);
}
