/*
 * Requests payment info for a uuid, partner id and amount and passes the result to the view
 * model's events. run puts the three values into a JSON body, and the flow calls the API once on
 * the IO dispatcher through flowOn. PaymentInfoCollector then emits the result into events in the
 * calling coroutine. Unlike the bills loader, no default result is emitted first.
 */
package app.hilt.invoicescreen

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.SpotPaymentInfoContinuation
import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreenVM

class PaymentInfoFetchLambda(
    val uuid: String,
    val partnerId: Int,
    val amount: Long,
    val viewModel: IssuedInvoicesScreenVM,
) {
    class PaymentInfoCollector(val viewModel: IssuedInvoicesScreenVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            viewModel.events.emit(value)
        }
    }

    suspend fun run() {
        val body = JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("partner_id", partnerId)
            addProperty("amount", amount)
        }
        val repository = viewModel.useCase
        return flow<Result2<*>> {
            emit(CoroutineUtils.callApi(SpotPaymentInfoContinuation(repository.cardInfo, "P1.1", body)))
        }.run {
            flowOn(Dispatchers.IO)
        }.collect(PaymentInfoCollector(viewModel))
    }
}
