/*
 * Repeats a payment for the main menu view model. The repeat action runs inside a cold flow on the
 * repository's IO dispatcher, and each emission is stored in live data.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Repeats a transaction and passes every result to [MainMenuVM.repeatPaymentLiveData]. */
suspend fun MainMenuVM.repeatTransactionCoroutine(
    paymentId: String,
    data: JsonObject
) {
    // flowOn moves only the action upstream, so collect and the live data write stay in the
    // calling coroutine's context. The function returns once the action finishes emitting.
    flow { RepeatTransactionAction(this, repository = repository, transactionId = paymentId, body = data)() }
        .flowOn(repository.ioDispatcher)
        .collect { result -> repeatPaymentLiveData.value = result as app.error2.Result2<uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse.RepeatPaymentResponse> }
}
