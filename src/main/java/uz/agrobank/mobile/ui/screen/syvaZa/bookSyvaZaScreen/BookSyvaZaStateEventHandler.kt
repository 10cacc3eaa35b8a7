/*
 * Handles results of the region request. Loading shows the progress overlay, success replaces the
 * view model's region items with the returned list and opens the region dialog, and error shows
 * the error dialog; null or other statuses are ignored.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.util.Log
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import app.error2.Result2
import utils.UiUtils
import queue.UISyvaZaRegion

class BookSyvaZaStateEventHandler(
    private val screen: BookSyvaZaScreen,
    private val scope: CoroutineScope
) {
    suspend fun handle(result: Result2<*>?) {
        when (result?.status) {
            ResultStatus.LOADING -> {
                val context = screen.requireContext()
                UiUtils.showLoading(context, false)
            }

            ResultStatus.SUCCESS -> {
                Log.d("Salom", result!!.data.toString())
                UiUtils.hideLoading()
                // Type erasure means only the List part of this cast is checked; null data leaves
                // the stored items as they were and opens no dialog.
                val branchList = result.data as List<UISyvaZaRegion>?
                if (branchList != null) {
                    // Clearing first makes the items exactly the latest response instead of adding
                    // to earlier ones, and they are filled before showRegionDialog is called.
                    screen.viewModel.bookingItems.clear()
                    screen.viewModel.bookingItems.addAll(branchList)
                    screen.showRegionDialog()
                }
            }

            ResultStatus.ERROR -> {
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
