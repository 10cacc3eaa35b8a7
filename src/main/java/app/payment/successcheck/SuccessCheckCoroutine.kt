/*
 * Sends the same repository request as RequestSuccessCheckCoroutine, but routes each result
 * through SuccessCheckCollector to the view model's events instead of into _resultState.
 */
package app.payment.successcheck

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM

internal class SuccessCheckCoroutine(
    private val viewModel: SuccessCheckVM,
    private val paymentId: String,
    private val requestBody: JsonObject,
) {
    suspend operator fun invoke() {
        viewModel.repository.createContributionRequest(
            paymentId,
            requestBody
        ).collect(SuccessCheckCollector(viewModel))
    }
}
