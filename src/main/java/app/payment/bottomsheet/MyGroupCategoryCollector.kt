/*
 * Pulls the repository's my-group category flow and writes every emitted list into the view
 * model's myGroupCategories holder, overwriting the previous value each time.
 */
package app.payment.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

class MyGroupCategoryCollector(
    private val vm: PaymentListVM
) {
    /** Collects the repository's my-group categories into the view model. */
    suspend fun collect() {
        vm.repository.myGroupCategories()
            .collect(MyGroupSink(vm))
    }

    /**
     * The sink replaces the held value instead of merging, so only the latest list is kept.
     */
    private class MyGroupSink(private val vm: PaymentListVM) : FlowCollector<List<*>> {
        override suspend fun emit(result: List<*>) {
            vm.myGroupCategories.value = result
        }
    }
}
