/*
 * Injection contract that the fragment's component is cast to, so ProfilSecurityScreen receives
 * its members.
 */
package app.profile.nav;

import uz.agrobank.mobile.ui.screen.profile.profilSecurity.ProfilSecurityScreen;

public interface ProfileSecurityInjector {

    void inject(ProfilSecurityScreen screen);
}
