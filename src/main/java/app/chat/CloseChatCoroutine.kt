/*
 * Builds a cold flow that closes a chat: nothing runs until it is collected, and each collection
 * repeats the remote call with the same auth and request.
 */
package app.chat

import app.flow.CoroutineUtils
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository
import com.google.gson.JsonObject
import app.error2.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.remote.CloseChatContinuation

class CloseChatCoroutine(
    private val repository: ChatScreenRepository,
    private val auth: String,
    private val request: JsonObject,
) {
    // Emits the default result first, then the result of the remote call.
    suspend operator fun invoke(): Flow<Result<out Any?>> = flow {
        emit(Result.defaultResult())
        // The repository's api is read each time the flow is collected, not when the object is
        // constructed.
        val callback = repository.api
        emit(CoroutineUtils.callApi(CloseChatContinuation(callback,auth, request)))
    }
}
