/*
 * Injection hook that ProfileSettingsBaseFragment calls once, with itself cast to
 * ProfilSettingsScreen.
 */
package app.profile.settings;

import uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreen;

public interface ProfileSettingsInjector {

    void inject(ProfilSettingsScreen screen);
}
