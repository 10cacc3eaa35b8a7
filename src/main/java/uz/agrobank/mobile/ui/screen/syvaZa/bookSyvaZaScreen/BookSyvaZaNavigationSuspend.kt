package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.activity.p
import app.callbacks.ResultStatus
import app.syvaZa.book.BookSyvaZaToInfoAction
import queue.UISyvaZaReserve
import app.error2.Result2
import utils.UiUtils

class BookSyvaZaNavigationSuspend(
        private val screen: BookSyvaZaScreen
) {
        suspend fun handle(result: Result2?) {
                when (result?.status) {
                        ResultStatus.Loading -> {
                                val context = screen.requireContext()
                                UiUtils.showLoading(context, false)
                        }

                        ResultStatus.Success -> {
                                UiUtils.hideLoading()
                                val syvaZaReserve =
                                        result!!.data as UISyvaZaReserve?
                                p.x(screen)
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
                                screen.viewModel.resetSelections()
                        }

                        ResultStatus.Error -> {
                                UiUtils.hideLoading()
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
