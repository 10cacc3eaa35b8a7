/*
 * Hands every Result2 that the credit-info flow emits to the view model's refreshEvents, one send
 * per emitted value.
 */
package app.velvitro.flow

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM

class CreditInfoCollector(private val viewModel: MyVelviTroVM) : FlowCollector<Result2<Any?>> {

    override suspend fun emit(value: Result2<Any?>) {
        viewModel.refreshEvents.send(value)
    }
}
