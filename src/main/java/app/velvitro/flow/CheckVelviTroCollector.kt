/*
 * Hands every Result2 that the check flow emits to the view model's errorEvents, one send per
 * emitted value.
 */
package app.velvitro.flow

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM

class CheckVelviTroCollector(private val viewModel: MyVelviTroVM) : FlowCollector<Result2<Any?>> {

    override suspend fun emit(value: Result2<Any?>) {
     viewModel.errorEvents.send(value)
    }
}
