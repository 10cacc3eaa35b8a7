package app.profile.main;

import uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppScreen;
import uz.agrobank.mobile.ui.screen.profile.main.ProfilScreen;
import uz.agrobank.mobile.ui.screen.profile.sessionsInfo.SessionsInfoScreen;
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsScreen;

/**
 * Entry point that fills the dependencies of the profile menu screens: the profile itself, about
 * the app and the user's sessions.
 */
public interface ProfileMainInjector {
    void injectProfilScreen(ProfilScreen screen);

    void injectAboutAppScreen(AboutAppScreen screen);

    void injectSessionsInfoScreen(SessionsInfoScreen screen);

    void injectUserSessionsScreen(UserSessionsScreen screen);
}
