/*
 * Reacts to the booking result from errorEvents: LOADING shows a progress indicator, ERROR hides
 * it and opens the two-type error dialog, and SUCCESS hides it, resets the view model's selections
 * and moves to the history screen.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import utils.UiUtils

class BookSyvaZaScreenEventHandler(private val screen: BookSyvaZaScreen) {

    fun handle(dataError: Result2<*>?) {
        // A null event is ignored, so nothing is shown or hidden.
        dataError?.let { result ->
            when (result.status) {
                ResultStatus.LOADING -> {
                    UiUtils.showProgress(screen.requireContext(),false)
                }

                ResultStatus.ERROR -> {
                    UiUtils.hideProgress()

                    // Any exception while opening the dialog is only printed, so the collector
                    // keeps running for later events.
                    try {
                        screen.twoTypeErrorDialog(
                            result.dataError,
                            screen.requireContext(),
                            screen.childFragmentManager
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ResultStatus.SUCCESS -> {
                    UiUtils.hideProgress()

                    screen.viewModel.resetSelections()
                    // Navigate to the online queue history
                    screen.findNavController()
                        .navigate(uz.agrobank.mobile.R.id.syvaZaHistoryScreen)
                }
            }
        }
    }
}
