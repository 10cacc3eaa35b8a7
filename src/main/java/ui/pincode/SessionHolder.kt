package ui.pincode

import app.prefs2.AppPreferences

/**
 * Holds the settings of the signed-in session for the PIN-code screens; the screen component fills
 * [localStorage] (ScreenMembersInjector.injectSessionHolder).
 */
class SessionHolder {
    lateinit var localStorage: AppPreferences
}
