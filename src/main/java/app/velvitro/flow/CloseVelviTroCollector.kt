/*
 * Hands every Result2 that the close flow emits to the view model's paymentEvents, one send per
 * emitted value.
 */
package app.velvitro.flow

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM

class CloseVelviTroCollector(private val viewModel: MyVelviTroVM) : FlowCollector<Result2<Any?>> {

    override suspend fun emit(value: Result2<Any?>) {
        viewModel.paymentEvents.send(value)
    }
}
