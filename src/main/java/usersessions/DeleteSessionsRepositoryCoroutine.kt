/*
 * Runs as the producer block of the flow in deleteSessionsViewModelCoroutine. The second emit
 * waits for apiHelper.deleteSessions, and anything that call throws ends the flow at its
 * collector.
 */
package usersessions

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import sessiondata.UserSessionsRepository

// Emits the default result first, then the API response
suspend fun FlowCollector<Result2<Any?>>.deleteSessionsRepositoryCoroutine(
    repository: UserSessionsRepository,
    sessionId: kotlin.String,
    body: JsonObject
) {
    emit(Result2.defaultResult())
    emit(
        repository.apiHelper.deleteSessions(
            sessionId,
            body
        )
    )
}
