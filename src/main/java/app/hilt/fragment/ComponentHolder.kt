package app.hilt.fragment

import app.prefs2.AppPreferences

/**
 * A screen injected through [ComponentInjector] by its Hilt base: the component hands it the app's
 * settings store on first attach.
 */
abstract class ComponentHolder : HiltInjectedFragment() {
    lateinit var localStorage: AppPreferences

    /** Cleared when the sheet leaves for another screen (app/ui/addcard/ScreenClickListener kind 23). */
    var needGoBack = true
}
