package uz.agrobank.mobile

import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.error2.Result2
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatMainScreen
import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeScreen
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen
import uz.agrobank.mobile.ui.screen.splash.SplashVM

/**
 * The app's start as a phone runs it (App with its DI graph, MainActivity from the launcher intent)
 * against the backend stand-in.
 * J01: the navigation graph starts at the splash, whose view model runs the update check; on its answer
 * the app moves on to the language choice and the release notes of the stand-in's minimum version show
 * over it. When the stand-in's minimum version is above the app's (manifest versionName), the update
 * dialog shows over the splash, the app goes no further and the dialog's button opens the store page.
 * J02-J03: the language choice, then log-in with the seed's user (phone, the SMS code the stand-in
 * sent, password) and a new PIN lead to the main screen with the session the stand-in opened.
 * Offline, the no-connection screen shows over the start until the network is back; then the start
 * goes on to the language choice.
 * The splash's start step (app.splash.CheckUpdateCoroutine) stores the device's fingerprint and id
 * when blank, then fetches the public settings (GetPublicCoroutine) and runs the update check.
 * A returning user (logged in, PIN set) starts at the PIN check, which opens the main screen.
 * The activity's bottom navigation: selecting a tab (as screens do: selectedItemId = R.id.chatMainScreen)
 * shows its destination.
 */
class AppStartTest : AppJourney() {

    @Test
    fun startsThroughTheDiGraphAndTheSplashToTheLanguageChoice() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        launch()
        assertDestination(R.id.selectLangScreen)
        idleUntil("the release notes") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // stubs/backend-data.json: minAppVersion with two release notes
        assertEquals("Card wallet and contactless payments.\n\n\nTransfers by phone number.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.main_text)!!.text.toString())
    }

    @Test
    fun anOutdatedAppAsksForTheUpdateAndGoesNoFurther() {
        val seed = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as JsonObject
        seed.addProperty("minAppVersion", "1.2.0")
        startActivity()
        idleUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.update), dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        repeat(30) { idle() } // the app settles: no move on, the dialog stays
        assertTrue(dialog.isShowing)
        assertDestination(R.id.splashScreen)
        onMain { dialog.findViewById<View>(R.id.refresh_button)!!.performClick() }
        assertEquals(seed.get("storeUrl").asString, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theSplashStoresTheDeviceIdentifiersThenFetchesThePublicSettings() {
        launch()
        val splash = ViewModelProvider(activity).get(SplashVM::class.java) // the splash's own (the activity's)
        idleUntil("the start's public settings") { splash.publicChannel.tryReceive().getOrNull()?.status == 1 }
        splash.preferences.fingerPrint = ""
        splash.preferences.deviceId = ""
        splash.checkUpdate(activity)
        var public: Result2<*>? = null
        idleUntil("the public settings' answer") {
            splash.eventChannel.tryReceive()
            splash.stateChannel.tryReceive()
            public = splash.publicChannel.tryReceive().getOrNull()?.takeIf { it.status != 3 } ?: public
            public != null
        }
        assertEquals(1, public!!.status) // the stand-in's v1/auth/getPublic answered
        assertTrue(splash.preferences.fingerPrint.isNotBlank())
        assertEquals(splash.preferences.deviceId, Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
    }

    @Test
    fun logsInThroughTheLanguageChoiceToTheMainScreen() {
        val main = mainScreen()
        assertDestination(R.id.mainScreen)
        assertTrue(main.localStorage.isLoggedIn())
        assertEquals("u-1001", main.localStorage.getUserId()) // the seed's user, as the stand-in's answer names it
        assertEquals("uz", main.localStorage.getLanguage())
    }

    @Test
    fun bottomNavigationShowsTheSelectedTab() {
        mainScreen()
        val tabs = view<BottomNavigationView>(R.id.container_bottomnav_view)
        onMain { tabs.selectedItemId = R.id.chatMainScreen }
        shown(ChatMainScreen::class.java)
        onMain { tabs.selectedItemId = R.id.mainScreen }
        shown(MainScreen::class.java)
    }

    @Test
    fun aReturningUserStartsAtThePinCheck() {
        mainScreen()
        controller.pause().stop().destroy() // the user leaves the app and starts it again
        startActivity()
        shown(CheckPinCodeScreen::class.java)
        typeText(R.id.pin_code_input, PIN)
        shown(MainScreen::class.java)
    }

    @Test
    fun offlineTheNoConnectionScreenShowsUntilTheNetworkIsBack() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        startActivity()
        shown(NoConnectionInternetScreen::class.java)
        StartApp.online()
        onMain { shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) } }
        shown(SelectLangScreen::class.java)
    }
}
