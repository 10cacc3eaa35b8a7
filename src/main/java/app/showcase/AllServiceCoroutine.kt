package app.showcase

import app.error2.Result2
import app.flow.Flow2
import app.flow.FlowCollector
import app.mapping.CoroutineDispatchers
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

/**
 * Runs the all-services flow on the IO dispatcher and pushes every emitted result into
 * AllServiceScreenstate.
 */
suspend fun AllServiceCoroutine(
    vm: ShowCaseScreenVM
): Unit = run {
    val func = Flow2<Result2<*>> {
        AllServiceFunction(
            vm.repository
        )
    }

    val dispatchedFlow = func.withDispatcher(CoroutineDispatchers.io)

    dispatchedFlow.collect(object : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            // Each emission overwrites the previous value, so only the latest result stays
            // visible.
            app.payment5.AllServiceScreenstate.value = value
        }
    })
}
