/*
 * Requests partner payment info for a partner type and JSON body through the view model's
 * contributions repository. It forwards every emitted result into the view model's
 * paynetInfoResult holder, and invokeSuspend suspends until that flow completes.
 */
package app.myhome

import app.error2.Result2
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM

internal final class PartnerListCoroutine(private val viewModel: MyHomeServicesVM, private val partnerType: String, private val requestBody: JsonObject) {
    suspend fun invokeSuspend() {
        this.viewModel.contributionsRepository.createDepositRequest(this.partnerType, this.requestBody).collect(PartnerListCollector(this.viewModel))
    }

    class PartnerListCollector(private val viewModel: MyHomeServicesVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            // The collector accepts any Result2 and casts each value to a Result2 of PaynetInfo
            // before storing it as the latest value for observers.
            this.viewModel.paynetInfoResult.setValue(value as Result2<PaynetInfo>)
        }
    }
}
