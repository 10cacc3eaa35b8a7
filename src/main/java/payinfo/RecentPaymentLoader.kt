/*
 * Loads recent payments for a query and JSON body and forwards the partner numbers from the
 * response to the view model's eventFlow. The request runs inside a flow moved to the IO
 * dispatcher, while a private collector checks each emission in the caller's context and ignores
 * any emission whose status is not 1.
 */
package payinfo

import app.error2.Result2
import app.remote.RecentPaymentContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.flow.CoroutineUtils
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.RecentPaymentModel
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen1VM

internal class RecentPaymentLoader(
    private val viewModel: PayScreen1VM,
    private val searchQuery: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke() {
        val service = viewModel.contributionsRequestService
        // Loading state first, then the request result, run on the IO dispatcher.
        val flow = flow {
            emit(Result2.defaultResult())
            val result =
                CoroutineUtils.callApi(RecentPaymentContinuation(service.service, searchQuery, requestBody))
            emit(result)
        }.flowOn(Dispatchers.IO)
        flow.collect(RecentPaymentCollector(viewModel))
    }

    private class RecentPaymentCollector<T>(
        private val viewModel: PayScreen1VM
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Throws ClassCastException if an emission is not a Result2.
            val setNonNull = value as Result2<*>
            if (setNonNull.status == 1) {
                val data = (setNonNull.data as RecentPaymentModel?)?.data?.partnerNumber
                    ?: throw NullPointerException()
                // The partner numbers are copied into a new ArrayList before being emitted.
                viewModel.eventFlow.emit(ArrayList(data))
            }
        }
    }
}
