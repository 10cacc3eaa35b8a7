/*
 * Runs the repository's all-services flow and copies each Result2 it emits into
 * vm.allServiceState, returning only once that flow completes.
 */
package app.showcase

import app.error2.Result2
import kotlinx.coroutines.flow.flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

suspend fun AllServiceCoroutine(
    vm: ShowCaseScreenVM
): Unit = run {
    val func = Flow2<Result2<*>> {
        AllServiceFunction(
            vm.repository
        )(this)
    }

    // flowOn moves only the builder and its repository call onto IO; the collector below still
    // writes the state in the caller's context.
    val dispatchedFlow = func.flowOn(CoroutineDispatchers.IO)

    dispatchedFlow.collect(object : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            vm.allServiceState.value = value
        }
    })
}
