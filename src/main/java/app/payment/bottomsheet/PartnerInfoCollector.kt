/*
 * Asks the repository for partner info for a category, sending a JSON payload, and pushes each
 * emitted Result2 into the view model's partnerInfoResult, each emission replacing the one before.
 */
package app.payment.bottomsheet

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

class PartnerInfoCollector(
    private val vm: PaymentListVM,
    private val categoryId: String,
    private val jsonData: JsonObject
) {
    suspend fun collect() {
        val prefs = vm.repository
        prefs.partnerInfo(categoryId, jsonData)
            .collect(PartnerInfoSink(vm))
    }

    /**
     * Each Result2 is stored as it arrives, without unwrapping success or error.
     */
    private class PartnerInfoSink(private val vm: PaymentListVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(result: Result2<*>) {
            vm.partnerInfoResult.value = result
        }
    }
}
