/*
 * Collects the repository's home list for the given key and type, and stores each emitted Result2
 * in the view model's myHomeListResult, so the last emission wins.
 */
package app.payment.bottomsheet

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

class MyHomeListCollector(
    private val vm: PaymentListVM,
    private val key: String,
    private val type: String
) {
    suspend fun collect() {
        val prefs = vm.repository
        // The collect call suspends the caller until this flow completes.
        prefs.myHomeList(key, type)
            .collect(HomeListSink(vm))
    }

    private class HomeListSink(private val vm: PaymentListVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(result: Result2<*>) {
            vm.myHomeListResult.value = result
        }
    }
}
