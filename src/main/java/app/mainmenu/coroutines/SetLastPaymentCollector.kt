/*
 * Forwards each last-payment result it receives into the view model's
 * lastPaymentOperationLiveData.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.LastOperationResponsePayment
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class SetLastPaymentCollector(
    private val viewModel: MainMenuVM
) : FlowCollector<Result2<LastOperationResponsePayment>> {
    override suspend fun emit(value: Result2<LastOperationResponsePayment>) {
        // LiveData.value must be set on the main thread, so the collecting coroutine has to run
        // there.
        viewModel.lastPaymentOperationLiveData.value = value
    }
}
