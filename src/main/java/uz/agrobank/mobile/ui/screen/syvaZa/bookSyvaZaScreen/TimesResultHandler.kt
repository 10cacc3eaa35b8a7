package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.activity.p_2
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import app.error2.Result2
import util.UiUtils

/**
 * A null result or any status other than START, ERROR or SUCCESS does nothing.
 */
suspend fun BookSyvaZaScreen.TimesResultHandler(resultTimes: Result2?, scope: CoroutineScope) {
    when (resultTimes?.status) {
        ResultStatus.START -> {
            UiUtils.showLoading(requireContext(), false)
        }

        ResultStatus.ERROR -> {
            UiUtils.hideLoading()
            // Errors from showing the dialog are logged and swallowed, so the caller is never
            // interrupted.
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
            p_2.T(scope, "Salom", "Times : ${resultTimes.data}")
            UiUtils.hideLoading()
        }

        else -> {

        }
    }
}
