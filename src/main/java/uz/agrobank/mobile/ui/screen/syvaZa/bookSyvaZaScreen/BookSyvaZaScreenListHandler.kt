/*
 * Handles the slot list result from slotEvents: LOADING shows progress, ERROR hides it and opens
 * the error dialog, and SUCCESS replaces the view model's slotList with the returned data and
 * opens the department dialog.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.util.Log
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import app.error2.Result2
import utils.UiUtils

class BookSyvaZaScreenListHandler(
    private val screen: BookSyvaZaScreen,
    private val scope: CoroutineScope
) {

    fun handle(dataError: Result2<*>?) {
        dataError?.let { result ->
            when (result.status) {
                ResultStatus.LOADING -> {
                    UiUtils.showProgress(screen.requireContext(),false)
                }

                ResultStatus.ERROR -> {
                    UiUtils.hideProgress()

                    // Exceptions from the dialog are printed and swallowed, so the collector keeps
                    // running.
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

                    Log.d("Salom",result.data.toString())
                    UiUtils.hideProgress()
                    @Suppress("UNCHECKED_CAST")
                    (result.data as List<Nothing>?)?.let {
                        screen.viewModel.slotList.clear()
                        screen.viewModel.slotList.addAll(it)
                        screen.showDepartmentDialog()
                    }
                }
            }
        }
    }
}
