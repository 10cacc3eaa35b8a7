/*
 * Fetches one page of the partner list for a category, passing the JSON payload and page number to
 * the repository, and writes each emitted Result2 into the view model's partnerListResult.
 */
package app.payment.bottomsheet

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

class PartnerListCollector(
    private val vm: PaymentListVM,
    private val categoryId: String,
    private val page: Int,
    private val jsonData: JsonObject
) {
    suspend fun collect() {
        val prefs = vm.repository
        // The argument order differs from the constructor's, with page passed last here.
        prefs.partnerList(categoryId, jsonData, page)
            .collect(PartnerListSink(vm))
    }

    private class PartnerListSink(private val vm: PaymentListVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(result: Result2<*>) {
            vm.partnerListResult.value = result
        }
    }
}
