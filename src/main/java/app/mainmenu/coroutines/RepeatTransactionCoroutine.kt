package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import signing.shouldWork
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/** Repeats a transaction and passes every result to [MainMenuVM.repeatPaymentLiveData]. */
suspend fun MainMenuVM.repeatTransactionCoroutine(
    paymentId: String,
    data: JsonObject
) {
    // Each result lands in LiveData, so a later emission replaces an earlier one and observers may
    // see only the latest value.
    flow(RepeatTransactionAction(repository = repository, paymentId = paymentId, data = data))
        .shouldWork(dispatcher = repository.ioDispatcher)
        .collect { result -> repeatPaymentLiveData.value = result }
}
