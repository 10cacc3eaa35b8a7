/*
 * Collects viewModel.clinicFlow and mirrors each status on the loading indicator: START shows it,
 * ERROR hides it and opens twoTypeErrorDialog, SUCCESS logs the data and hides it; a null result
 * or any other status does nothing.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.util.Log
import app.callbacks.ResultStatus
import kotlinx.coroutines.CoroutineScope
import utils.UiUtils

suspend fun BookSyvaZaScreen.ClinicFlowCollector(scope: CoroutineScope) {
    viewModel.clinicFlow.collect {
        when (it?.status) {
            ResultStatus.START -> {
                UiUtils.showLoading(requireContext(), false)
            }

            ResultStatus.ERROR -> {
                UiUtils.hideLoading()
                // Exceptions from the dialog are printed and swallowed, so collection keeps
                // running.
                try {
                    twoTypeErrorDialog(
                        it.dataError,
                        requireContext(),
                        childFragmentManager
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ResultStatus.SUCCESS -> {
                Log.d("Salom", "Dates : ${it.data}")
                UiUtils.hideLoading()
            }

            else -> {
                // ignore
            }

        }
    }
}
