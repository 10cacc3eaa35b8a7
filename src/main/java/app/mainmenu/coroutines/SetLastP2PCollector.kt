/*
 * Forwards each last-P2P result it receives into the view model's lastP2POperationLiveData.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.LastOperationResponse
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class SetLastP2PCollector(
    private val viewModel: MainMenuVM
) : FlowCollector<Result2<LastOperationResponse>> {
    override suspend fun emit(value: Result2<LastOperationResponse>) {
        // LiveData.value must be set on the main thread, so the collecting coroutine has to run
        // there.
        viewModel.lastP2POperationLiveData.value = value
    }
}
