package app.hilt.fragment

import app.prefs2.AppPreferences

/**
 * A screen injected through [FragmentInjector] by its Hilt base: the component hands it the app's
 * settings store on first attach.
 */
abstract class HiltInjectable : HiltFragment() {
    lateinit var localStorage: AppPreferences

    /** The document the sheet opens (hm.ClickListener kind 18). */
    lateinit var document: uz.agrobank.mobile.newDataModel.documents.DocumentInfo

    /** Cleared when the sheet leaves for another screen (app/ui/addcard/ScreenClickListener kind 22). */
    var needGoBack = true
}
