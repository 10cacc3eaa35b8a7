package uz.agrobank.mobile.ui.screen.splash

/** A one-off event a screen's view model sends to it. */
interface BaseEff

sealed class SplashEff : BaseEff {
    /** The update check passed: go on to the first screen of the start. */
    object NavigateToIntro : SplashEff()
}

/** What the splash screen shows over itself after the update check. */
sealed class MainState {
    /** This version may no longer be used: the store page at [storeUrl] has the update. */
    data class UpdateRequired(val storeUrl: String) : MainState()

    /** A new version came out; its notes are shown once. */
    data class ReleaseNotes(val text: String) : MainState()
}
