/*
 * Handles results on the view model's third flow for the main screen's payment request. Success
 * hides loading, stores the payment's params and title on the screen, records the pending action
 * as the last one and opens the payment. An error hides loading and shows the error dialog, and a
 * connection failure shows a network error. Null results and other statuses are ignored.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import app.callbacks.ResultStatus
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.collectLatest
import utils.hideLoading
import utils.showNetworkError
import uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain.MobilPaymentMain

suspend fun MainScreenPaymentStateCollector(screen: MainScreen) {
    screen.vm.thirdFlow.collectLatest { data ->
        if (data != null) {
            when (data.status) {
                ResultStatus.SUCCESS -> {
                    hideLoading()
                    // Exceptions here, such as a failed cast of the body, are printed and the
                    // result is dropped.
                    try {
                        (data.data as MobilPaymentMain?)?.also { payments ->
                            screen.paymentParams = payments.data.params
                            screen.paymentTitle = payments.data.title
                            screen.lastAction = screen.pendingAction
                            // A missing url is passed as an empty string, and missing params as an
                            // empty JsonObject.
                            screen.openPayment(
                                payments.data.url.orEmpty(),
                                payments.data.params ?: JsonObject()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ResultStatus.ERROR -> {
                    hideLoading()
                    try {
                        screen.twoTypeErrorDialog(
                            data.dataError,
                            screen.requireContext(),
                            screen.childFragmentManager
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ResultStatus.CONNECTION -> {
                    screen.requireContext().showNetworkError(false)
                }

                else -> {

                }
            }
        }
    }
}
