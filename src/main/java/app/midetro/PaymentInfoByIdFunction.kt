/*
 * Builds a JSON body from uuid, partner_id and amount, then runs SpotPaymentServiceFunction with
 * request id "P1.1" inside a flow. PaymentInfoCollector forwards each Result2 that flow emits into
 * the view model's events, in emission order.
 */
package app.midetro

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoVM

class PaymentInfoByIdFunction(
    private val uuid: String,
    private val partnerId: Int,
    private val amount: Long,
    private val viewModel: MerchantIdInfoVM,
) {
    suspend operator fun invoke() {
        val json = JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("partner_id", partnerId)
            addProperty("amount", amount)
        }

        // flowOn moves only this flow block onto Dispatchers.IO; collection, and so the emits into
        // viewModel.events, stays in the caller's coroutine context.
        flow<Result2<Any>> {
            SpotPaymentServiceFunction(
                repository = viewModel.useCase,
                requestId = "P1.1",
                payload = json
            )(this)
        }
            .flowOn(Dispatchers.IO)
            .collect(PaymentInfoCollector(viewModel))
    }

    class PaymentInfoCollector(
        private val viewModel: MerchantIdInfoVM,
    ) : FlowCollector<Result2<Any>> {
        override suspend fun emit(value: Result2<Any>) {
            viewModel.events.emit(value)
        }
    }
}
