/*
 * Flow collector that writes each emitted Result2 into the P2P info view model's input state, so
 * each emission replaces the last.
 */
package app.injection.p2pPhoneInfo

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneAndCardNumberInfoScreenVM

class P2PInfoCollector(private val viewModel: P2PPhoneAndCardNumberInfoScreenVM) :
    FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        viewModel.inputState.value = value
    }
}
