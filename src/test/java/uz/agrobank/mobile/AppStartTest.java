package uz.agrobank.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uz.agrobank.mobile.app.App;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen;

/**
 * The app's start as a phone runs it (App with its DI graph, MainActivity from the launcher intent)
 * against the backend stand-in.
 * J01: the navigation graph starts at the splash, whose view model (SplashVM has no constructor but
 * the DI graph's factory's) runs the update check, and the app moves on to the language choice.
 * J02-J03: the language choice, then log-in with the seed's user (phone, the SMS code the stand-in
 * sent, password) and a new PIN lead to the main screen with the session the stand-in opened.
 */
public class AppStartTest extends AppJourney {

    @Test
    public void startsThroughTheDiGraphAndTheSplashToTheLanguageChoice() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        launch();
        assertDestination(R.id.selectLangScreen);
    }

    @Test
    public void logsInThroughTheLanguageChoiceToTheMainScreen() {
        MainScreen main = mainScreen();
        assertDestination(R.id.mainScreen);
        assertTrue(main.localStorage.isLoggedIn());
        assertEquals("u-1001", main.localStorage.getUserId()); // the seed's user, as the stand-in's answer names it
        assertEquals("uz", main.localStorage.getLanguage());
    }
}
