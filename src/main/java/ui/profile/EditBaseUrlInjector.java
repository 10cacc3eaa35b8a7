package ui.profile;

import uz.agrobank.mobile.ui.screen.profile.editBaseUrl.EditBaseUrlScreen;

/**
 * The generated component implements this so EditBaseUrlHiltFragment can inject an
 * EditBaseUrlScreen.
 */
public interface EditBaseUrlInjector {
    void injectScreen(EditBaseUrlScreen screen);
}
