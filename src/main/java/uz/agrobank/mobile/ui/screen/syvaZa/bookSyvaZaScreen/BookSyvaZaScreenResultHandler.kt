/*
 * Maps a Result2 to progress and error UI only: LOADING shows progress, ERROR hides it and shows
 * the two-type error dialog, and SUCCESS hides progress and logs the data without changing any
 * state.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.util.Log
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import app.error2.Result2
import utils.UiUtils

class BookSyvaZaScreenResultHandler(
    private val screen: BookSyvaZaScreen,
    private val scope: CoroutineScope
) {

    fun handle(dataError: Result2<*>?) {
        // A null result does nothing, so an indicator shown by an earlier LOADING stays until a
        // later ERROR or SUCCESS arrives.
        dataError?.let { result ->
            when (result.status) {
                ResultStatus.LOADING -> {
                    UiUtils.showProgress(screen.requireContext(),false)
                }

                ResultStatus.ERROR -> {
                    UiUtils.hideProgress()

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
                }
            }
        }
    }
}
