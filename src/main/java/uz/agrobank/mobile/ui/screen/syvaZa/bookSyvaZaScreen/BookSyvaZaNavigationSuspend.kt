/*
 * Reacts to a booking result by its status. Loading shows the progress overlay. Success hides it,
 * navigates to the info screen with the reserved visit's details and clears the view model's
 * selections. Error hides it and shows the screen's error dialog, and a null result or any other
 * status does nothing.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.syvaza.book.BookSyvaZaToInfoAction
import queue.UISyvaZaReserve
import app.error2.Result2
import utils.UiUtils

class BookSyvaZaNavigationSuspend(
        private val screen: BookSyvaZaScreen
) {
        suspend fun handle(result: Result2<*>?) {
                // A null result gives a null status and falls to else, so the !! uses in the
                // branches below cannot throw.
                when (result?.status) {
                        ResultStatus.LOADING -> {
                                val context = screen.requireContext()
                                UiUtils.showLoading(context, false)
                        }

                        ResultStatus.SUCCESS -> {
                                UiUtils.hideLoading()
                                // Time, branch name and service fall back to empty strings, but
                                // the input code goes through toString, so a missing reserve or
                                // code becomes the text "null".
                                val syvaZaReserve =
                                        result!!.data as UISyvaZaReserve?
                                screen.findNavController()
                                        .navigate(
                                                BookSyvaZaToInfoAction(
                                                        syvaZaReserve?.inputCode
                                                                .toString(),
                                                        syvaZaReserve?.visitTime ?: "",
                                                        syvaZaReserve?.branch?.branchName
                                                                ?: "",
                                                        syvaZaReserve?.service ?: ""
                                                )
                                        )
                                // The reset runs after the action has been built from the reserve,
                                // so it does not change the arguments already passed on.
                                screen.viewModel.resetSelections()
                        }

                        ResultStatus.ERROR -> {
                                UiUtils.hideLoading()
                                // Exceptions from reading the error or showing the dialog are
                                // printed and dropped, so they do not reach the collecting
                                // coroutine.
                                try {
                                        val noRegionSelected = result!!.dataError
                                        screen.twoTypeErrorDialog(
                                                noRegionSelected,
                                                screen.requireContext(),
                                                screen.childFragmentManager
                                        )
                                } catch (e: Exception) {
                                        e.printStackTrace()
                                }
                        }

                        else -> {}
                }
        }
}
