/*
 * Accepts a one-time payment on the IO dispatcher by emitting a default result and then the API
 * call's result, posting each one to paymentResult.
 */
package oneTimePayment

import app.error2.Result2
import app.remote.OneTimePaymentAcceptCall
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.flow.CoroutineUtils
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM

suspend fun OneTimePaymentScreenVM.oneTimePaymentAccept(paymentId: String, body: JsonObject) {
    flow {
        // default result goes out first, the server response follows
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi(OneTimePaymentAcceptCall(cardStore.api, paymentId, body)))
    }.flowOn(Dispatchers.IO)
        .collect {
            // postValue hands values to the main thread, and if both arrive first only the later
            // is delivered.
            paymentResult.postValue(it)
        }
}
