/*
 * Runs a delete-sessions request for the view model. flowOn moves the repository producer onto
 * Dispatchers.IO, DeleteSessionsCollector receives the placeholder and then the response in the
 * caller's context, and the function suspends until both are delivered.
 */
package usersessions

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM

suspend fun CoroutineScope.deleteSessionsViewModelCoroutine(
    viewModel: UserSessionsVM,
    sessionId: kotlin.String,
    body: JsonObject
) {
    val repository = viewModel.repository
    flow<Result2<Any?>> { deleteSessionsRepositoryCoroutine(repository, sessionId, body) }
        .flowOn(Dispatchers.IO)
        .collect(DeleteSessionsCollector(viewModel))
}
