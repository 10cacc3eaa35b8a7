/*
 * Turns each result on the view model's cardActions flow, such as those AgroCardListLoader emits,
 * into UI on the bottom sheet. Every handled status hides the loading indicator first. Errors show
 * a dialog, a cancel prompts for login, and a success navigates to the online conversion screen.
 * Null results and other statuses do nothing.
 */
package app.payment.bottomsheet

import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import ov.hideLoading
import ov.showAddCardDialog
import ov.showErrorDialog
import ov.showLoginRequired
import uz.agrobank.mobile.R

internal class CardActionCollector(
    private val sheet: ServiceListBottomSheet,
) {

    suspend fun collectCardActions() {
        // collectLatest cancels the handling of an earlier result if a newer one arrives before
        // that handling finishes.
        sheet.viewModel.cardActions.asSharedFlow().collectLatest {
            when (it?.status) {
                ResultStatus.ERROR -> {
                    hideLoading()
                    try {
                        // Only an error whose action is "addCard" gets the add-card dialog. Any
                        // other error, including one with a null dataError, goes to the generic
                        // error dialog.
                        if (it.dataError?.action == "addCard") {
                            showAddCardDialog(
                                sheet.requireContext(), sheet.requireContext().getString(R.string.error_title), it.dataError.message, sheet.getString(R.string.add_card_text)
                            ) { pref, bdl ->

                            }
                        } else {
                            showErrorDialog(it.dataError, sheet.requireContext(), sheet.childFragmentManager)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ResultStatus.CANCEL -> {
                    hideLoading()
                    try {
                        showLoginRequired(sheet.requireContext(), false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                ResultStatus.SUCCESS -> {
                    hideLoading()
                    sheet.findNavController().navigate(R.id.onlineConversionMainScreen)
                }
                else -> {}
            }
        }
    }
}
