/*
 * Starts collecting the insurance-by-id flow in the given scope and forwards each Result2 to the
 * view model's event sender, keeping one such job per view model.
 */
package app.carinfo2

import app.error2.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreenVM

class InsuranceByIdLoader(
    private val vm: InfoByTypeScreenVM,
    private val carId: String,
    private val insuranceId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the previous job first stops an earlier request from delivering events after
        // a newer one starts.
        vm.job?.cancel()
        vm.job = vm.repository.getInsuranceById(carId, insuranceId)
            .onEach(InsuranceByIdCollector(vm))
            .launchIn(scope)
    }

    class InsuranceByIdCollector(private val vm: InfoByTypeScreenVM)
        : suspend (Result2<*>) -> Unit {
        override suspend fun invoke(value: Result2<*>) {
            vm.eventFlow.send(value)
        }
    }
}
