package app.mainmenu.coroutines

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

/**
 * Passes both the default and the final result into the last-payment LiveData.
 */
class SetLastPaymentCollector(
    private val viewModel: MainMenuVM
) : FlowCollector<Result2<Any?>> {
    override suspend fun emit(value: Result2<Any?>) {
        // Assigning value needs the main thread, which the collector's context gives.
        viewModel.lastPaymentOperationLiveData.value = value
    }
}
