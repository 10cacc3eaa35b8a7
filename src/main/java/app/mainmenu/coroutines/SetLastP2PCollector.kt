package app.mainmenu.coroutines

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/**
 * Forwards each emitted result, the default one first, to the last-P2P LiveData.
 */
class SetLastP2PCollector(
    private val viewModel: MainMenuVM
) : FlowCollector<Result2<Any?>> {
    override suspend fun emit(value: Result2<Any?>) {
        // Assigning value needs the main thread, which the collector's context gives.
        viewModel.lastP2POperationLiveData.value = value
    }
}
