package app.chat

import a9.c_2
import app.products.ApiRequests
import com.google.gson.JsonObject
import app.error2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.remote.OpenChatTicketContinuation

/**
 * Opening a ticket yields a cold flow; each collection repeats the remote call.
 */
class OpenChatTicketCoroutine(
    private val repository: ApiRequests,
    private val auth: String,
    private val request: JsonObject) {
    // Emits the default result first, then the result of the remote call.
    suspend operator fun invoke(): Flow<Result> = flow {
        // Emitted before the call so collectors can show a pending state.
        emit(Result.defaultResult())
        val callback = repository.api
        emit(c_2.f(OpenChatTicketContinuation(callback, auth, request)))
    }
}
