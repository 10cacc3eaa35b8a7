/*
 * Starts a fetch of one insurance record and forwards each result to the view model's event flow,
 * cancelling any earlier fetch first so only the newest request keeps emitting.
 */
package myauto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel

internal class InsuranceByIdCoroutine(
    private val viewModel: MyAutoFirstScreenViewModel,
    private val insuranceId: String,
    private val insuranceType: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val insuranceJob = viewModel.insuranceJob


        if (insuranceJob != null) {
            insuranceJob.cancel()
        }
        // The job is stored so the next call can cancel it; launchIn returns at once and
        // collection runs in scope.
        viewModel.insuranceJob = viewModel.repository.getInsuranceById(
            insuranceId, insuranceType
        ).onEach {
            viewModel.eventFlow.emit(it)
        }.launchIn(scope)


    }

}
