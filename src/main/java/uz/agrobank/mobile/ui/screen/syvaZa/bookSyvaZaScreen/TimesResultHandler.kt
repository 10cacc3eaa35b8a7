/*
 * Handles one times result passed in by the caller: START shows the loading indicator, ERROR hides
 * it and opens twoTypeErrorDialog with dataError, SUCCESS logs the data and hides it. A null
 * result or any other status does nothing.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.util.Log
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import app.error2.Result2
import utils.UiUtils

suspend fun BookSyvaZaScreen.TimesResultHandler(resultTimes: Result2<*>?, scope: CoroutineScope) {
    when (resultTimes?.status) {
        ResultStatus.START -> {
            UiUtils.showLoading(requireContext(), false)
        }

        ResultStatus.ERROR -> {
            UiUtils.hideLoading()
            // Dialog exceptions are printed and swallowed, so the caller never sees them.
            try {
                twoTypeErrorDialog(
                    resultTimes.dataError,
                    requireContext(),
                    childFragmentManager
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ResultStatus.SUCCESS -> {
            Log.d("Salom", "Times : ${resultTimes.data}")
            UiUtils.hideLoading()
        }

        else -> {

        }
    }
}
