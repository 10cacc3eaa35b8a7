package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.activity.p_2
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import utils.UiUtils

/**
 * Same loading and error handling as the other handlers, but success only logs the data and hides
 * progress.
 */
class BookSyvaZaScreenResultHandler(
    private val screen: BookSyvaZaScreen,
    private val scope: CoroutineScope
) {

    fun handle(dataError: Resource?) {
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

                    p_2.T(scope,"Salom",result.data.toString())
                    UiUtils.hideProgress()
                }
            }
        }
    }
}
