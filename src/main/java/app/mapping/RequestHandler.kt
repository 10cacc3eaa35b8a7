package app.mapping

/**
 * A switch whose state app/click/ScreenClickListener (its last kind) flips: the new [state] is shown by
 * [onStateChanged], then sent by [StateSyncCoroutine] through [syncState].
 */
interface RequestHandler {
    var state: Boolean

    fun onStateChanged(state: Boolean)

    suspend fun syncState()
}
