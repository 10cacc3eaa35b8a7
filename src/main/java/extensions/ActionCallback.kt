package extensions

/** Asks a screen to bring its content back to the top (app/callbacks/DispatchingCallback's scrollToTop). */
interface ActionCallback {
    fun scrollToTop()
}
