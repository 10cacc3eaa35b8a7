/*
 * Runs as a suspend function on a scope. It fetches one insurance by its insurance and company ids
 * and sends each emission to the view model's eventFlow.
 */
package app.insurance2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen.InsuranceListVm

/**
 * Get insurance by id
 */
class InsuranceByIdContinuation(
    private val viewModel: InsuranceListVm,
    private val insuranceId: String,
    private val companyId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling first means only the latest lookup keeps sending events.
        viewModel.job?.cancel()
        viewModel.job = viewModel.repository.getInsuranceById(insuranceId, companyId).onEach {
            viewModel.eventFlow.send(it)
        }.launchIn(scope)
    }
}
