/*
 * Fetches one insurance record by insurance id and product code and sends each value the flow
 * emits to the view model's events. The launched job is stored on the view model so that the next
 * load can cancel it.
 */
package app.showcase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

internal class InsuranceByIdLoader(
    private val scope: CoroutineScope,
    private val viewModel: ShowCaseScreenVM,
    private val insuranceId: String,
    private val productCode: String,
) {
    fun load() {
        // Only one insurance request runs at a time; the previous one is cancelled
        viewModel.insuranceJob?.cancel()
        // launchIn returns at once: collection runs in scope until the flow ends or the stored job
        // is cancelled.
        viewModel.insuranceJob = viewModel.insuranceRepository.getInsuranceById(
            insuranceId,
            productCode,
        ).onEach {
            viewModel.events.send(it)
        }.launchIn(
            scope = scope
        )
    }
}
