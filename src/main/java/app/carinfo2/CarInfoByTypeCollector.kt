/*
 * Runs the car-info request for one type as a flow whose producer runs on the IO dispatcher, and
 * copies each emitted Result2 into the view model's state.
 */
package app.carinfo2

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreenVM

class CarInfoByTypeCollector(
    private val vm: InfoByTypeScreenVM,
    private val carType: String,
    private val body: JsonObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the upstream emissions to IO; collecting and the state write stay on
        // the caller's dispatcher.
        flow(CarInfoByTypeSuspend(vm.serviceHolder, carType, body))
            .flowOn(Dispatchers.IO)
            .collectLatest(StateUpdater(vm))
    }

    class StateUpdater(private val vm: InfoByTypeScreenVM)
        : suspend (Result2<*>) -> Unit {
        override suspend fun invoke(value: Result2<*>) {
            vm.state.value = value
        }
    }
}
