/*
 * Loads the showcase deposit list for a locale and request body and copies each Result2 the
 * deposit function emits into vm.depositState, while the loading itself runs on the IO dispatcher.
 */
package app.showcase

import app.error2.Result2
import kotlinx.coroutines.flow.flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

suspend fun DepositListCoroutine(
    vm: ShowCaseScreenVM,
    localeId: String,
    list: JsonObject
): Unit = run {
    val func = Flow2<Result2<*>> {
        DepositListShowCaseFunction(
            vm.repository,
            localeId,
            list
        )(this)
    }

    val dispatchedFlow = func.flowOn(CoroutineDispatchers.IO)

    dispatchedFlow.collect(object : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            // Each emission overwrites the previous state value, so the last result emitted is the
            // one that stays.
            vm.depositState.value = value
        }
    })
}
