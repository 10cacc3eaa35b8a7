/*
 * Injection entry point that BaseHiltBlockedFragment casts its component to before it injects the
 * blocked-user screen.
 */
package auth.blocked;

import uz.agrobank.mobile.ui.screen.auth.blockedScreen.UserBlockedScreen;

public interface UserBlockedInjector {
    void inject(UserBlockedScreen userBlockedScreen);
}
