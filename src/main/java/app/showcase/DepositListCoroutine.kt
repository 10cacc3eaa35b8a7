package app.showcase

import app.error2.Result2
import app.flow.Flow2
import app.flow.FlowCollector
import app.mapping.CoroutineDispatchers
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM

/**
 * Runs the deposit showcase flow on the IO dispatcher, passing the locale and request body through
 * unchanged.
 */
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
        )
    }

    val dispatchedFlow = func.withDispatcher(CoroutineDispatchers.io)

    dispatchedFlow.collect(object : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            // Every result, including the initial default one, replaces
            // ShowCaseScreenDepositstate, so the latest emission wins.
            app.payment5.ShowCaseScreenDepositstate.value = value
        }
    })
}
