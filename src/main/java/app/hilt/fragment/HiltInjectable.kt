package app.hilt.fragment

import app.prefs2.AppPreferences

/**
 * A screen injected through [FragmentInjector] by its Hilt base: the component hands it the app's
 * settings store on first attach.
 */
abstract class HiltInjectable : HiltFragment() {
    lateinit var localStorage: AppPreferences
}
