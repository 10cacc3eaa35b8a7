package app.chat

import app.flow.CoroutineUtils
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository
import app.error2.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.remote.AllTicketListContinuation

/**
 * Produces a two-item flow, so collectors always see the default result before the list.
 */
class AllTicketListCoroutine(
    private val repository: ChatScreenRepository,
) {
    // Emits the default result first, then the result of the remote call.
    suspend operator fun invoke(): Flow<Result<out Any?>> = flow {
        emit(Result.defaultResult())
        // The api is read when the flow is collected, not when the class is built.
        val callback = repository.api
        emit(CoroutineUtils.callApi(AllTicketListContinuation(callback)))
    }
}
