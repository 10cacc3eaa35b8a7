package uz.agrobank.mobile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import uz.agrobank.mobile.app.App;
import uz.agrobank.mobile.ui.activity.MainActivity;
import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen;

/**
 * J01: the app starts the way a phone starts it (the manifest's Application with its DI graph, then
 * MainActivity from the launcher intent): the navigation graph starts at the splash, whose view model
 * (SplashVM has no constructor but the DI graph's factory's) runs the update check's flow against the
 * backend stand-in and moves the app on to the language choice.
 */
@RunWith(StartApp.Host.class)
@org.robolectric.annotation.Config(application = App.class) // the manifest's Application once it names App (see README)
public class AppStartTest {

    @BeforeClass
    public static void deviceKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void startsThroughTheDiGraphAndTheSplashToTheLanguageChoice() throws Exception {
        BackendServer backend = BackendServer.startSeeded(0);
        try {
            assertTrue(RuntimeEnvironment.getApplication() instanceof App);
            StartApp.pointAppAt(backend.baseUrl());
            StartApp.online();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.mainNavHostFragment);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof SelectLangScreen);
        } finally {
            backend.stop();
        }
    }
}
