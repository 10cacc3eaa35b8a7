/*
 * Runs the repository's payment request on the IO dispatcher and passes each emitted Result2 to
 * AcceptPaymentCollector. The call suspends until the flow completes.
 */
package payment.acceptPayment.listeners

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM

suspend fun AcceptPaymentVM.sendAcceptPayment(
    moduleName: String,
    jsonObject: JsonObject
) {
    repository.requestPayment(moduleName, jsonObject)
        .flowOn(Dispatchers.IO)
        .collect(AcceptPaymentCollector(this@sendAcceptPayment))
}
