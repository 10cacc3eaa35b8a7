/*
 * Starts the deposit request for a query and JSON body and writes every value its flow emits into
 * the view model's partnerList, each one replacing the last.
 */
package payinfo

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen1VM

internal class PartnerListFetcher(
    private val viewModel: PayScreen1VM,
    private val searchQuery: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke() {
        // Suspends until the returned flow completes.
        viewModel.contributionsRequestService.createDepositRequest(searchQuery, requestBody)
            .collect(PartnerListCollector(viewModel))
    }

    private class PartnerListCollector<T>(private val viewModel: PayScreen1VM) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Throws ClassCastException if the flow emits anything other than a Result2.
            viewModel.partnerList.value = value as Result2<*>
        }
    }
}
