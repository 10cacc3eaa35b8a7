/*
 * Repeats a payment once. The repeat action runs on the repository's IO dispatcher, and each
 * result it emits goes into the view model's event channel.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Repeats a transaction once and forwards every result to [MainMenuVM.eventChannel]. */
suspend fun MainMenuVM.repeatTransactionOneTimeCoroutine(
    paymentId: String,
    data: JsonObject
) {
    // send suspends whenever the channel cannot take a result, which holds back the action
    // upstream.
    flow { RepeatTransactionOneTimeAction(this, repository = repository, transactionId = paymentId, body = data)() }
        .flowOn(repository.ioDispatcher)
        .collect { result -> eventChannel.send(result) }
}
