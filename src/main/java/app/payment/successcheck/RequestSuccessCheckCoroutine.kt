/*
 * Calling the instance suspends while it requests createContributionRequest with the payment id
 * and body, then collects the resulting flow into RequestSuccessCheckCollector until the flow
 * completes.
 */
package app.payment.successcheck

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM

class RequestSuccessCheckCoroutine(
    private val viewModel: SuccessCheckVM,
    private val paymentId: String,
    private val requestBody: JsonObject,
) {
    suspend operator fun invoke() {
        viewModel.repository.createContributionRequest(
            paymentId,
            requestBody
        ).collect(RequestSuccessCheckCollector(viewModel))
    }
}
