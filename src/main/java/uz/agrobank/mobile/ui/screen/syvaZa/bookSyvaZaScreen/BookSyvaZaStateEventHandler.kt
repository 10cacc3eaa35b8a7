package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.activity.p
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import app.error2.Result2
import utils.UiUtils

class BookSyvaZaStateEventHandler(
    private val screen: BookSyvaZaScreen,
    private val scope: CoroutineScope
) {
    suspend fun handle(result: Result2?) {
        when (result?.status) {
            ResultStatus.Loading -> {
                val context = screen.requireContext()
                UiUtils.showLoading(context, false)
            }

            ResultStatus.Success -> {
                p.T(scope, "Salom", *arrayOf(result!!.data.toString()))
                UiUtils.hideLoading()
                val branchList = result.data as List<BranchModel>?
                if (branchList != null) {
                    screen.viewModel.bookingItems.clear()
                    screen.viewModel.bookingItems.addAll(branchList)
                    BookSyvaZaScreen.showRegionDialog(screen)
                }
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
