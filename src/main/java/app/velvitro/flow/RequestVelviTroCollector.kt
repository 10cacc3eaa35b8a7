/*
 * Stores every Result2 that the request flow emits in paymentsData, after a cast to Result2 of
 * VelvitroPayment that is not checked at runtime.
 */
package app.velvitro.flow

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM

class RequestVelviTroCollector(private val viewModel: MyVelviTroVM) : FlowCollector<Result2<Any?>> {

    override suspend fun emit(value: Result2<Any?>) {
        viewModel.paymentsData.setValue(value as Result2<uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel.VelvitroPayment>)
    }
}
