package app.mapping

import kotlinx.coroutines.CoroutineScope

/** Sends the flipped state of [handler] (app/click/ScreenClickListener's last kind runs it blocking). */
class StateSyncCoroutine(private val handler: RequestHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.syncState()
    }
}
