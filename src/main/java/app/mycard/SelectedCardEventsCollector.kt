/*
 * Connects the selected card sheet's view model to the screen by launching two coroutines in the
 * given scope, one collecting the actions flow and one collecting the events flow. Both handle
 * statuses the same way: loading shows a progress indicator, and error hides it and opens an error
 * dialog. On success each hides the indicator and navigates with a bundle built from the sheet's
 * card. An action leads to addCardCheckSmsScreen, and an event leads to one of two alias screens.
 * Navigation and dialog failures are only logged.
 */
package app.mycard

import android.os.Bundle
import app.callbacks.ResultStatus
import utils.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first.VisaAliasFirstScreenDataModel

class SelectedCardEventsCollector(
    private val scope: CoroutineScope,
    private val sheet: SelectedCardBottomSheet
) {
    /**
     * Each call launches two new collectors in the scope, so calling it twice makes every status
     * trigger its UI reaction twice.
     */
    fun start() {
        scope.launch {
            // collectLatest cancels the block still running for an earlier value when a newer one
            // arrives, so only the latest action status is fully handled.
            sheet.viewModel.actionsFlow.asSharedFlow().collectLatest {
                // the actions flow may hold no value yet
                if (it != null) {
                    when (it.status) {
                        ResultStatus.SUCCESS -> {
                            UiUtils.hideLoadingProgress()

                            try {
                                val bundle = Bundle()
                                bundle.putSerializable("", true)
                                bundle.putSerializable("card_uuid", sheet.card?.uuid)
                                // findNavController throws if the sheet is not inside a navigation
                                // host, and the catch logs that instead of crashing the collector.
                                androidx.navigation.fragment.NavHostFragment.findNavController(sheet).navigate(R.id.addCardCheckSmsScreen, bundle, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        ResultStatus.ERROR -> {
                            UiUtils.hideLoadingProgress()

                            try {
                                // requireContext throws once the sheet is detached, and the catch
                                // absorbs that.
                                UiUtils.showErrorDialog(it.dataError, sheet.requireContext(), sheet.childFragmentManager)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        ResultStatus.LOADING -> UiUtils.showLoadingProgress(sheet.requireContext(), false)
                        else -> {}
                    }
                }
            }
        }

        scope.launch {
            // This is a plain collect, unlike the actions flow, so every event is handled to the
            // end and in order.
            sheet.viewModel.eventsFlow.asSharedFlow().collect {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoadingProgress()

                        try {
                            // Any other payload type makes the cast throw, and that is only
                            // logged; a null payload leads to no navigation.
                            val model = it.data as VisaAliasFirstScreenDataModel?
                            if (model != null) {
                                val bundle = Bundle()
                                bundle.putSerializable("data", model.data)
                                bundle.putString("cardUuid", sheet.card?.uuid)
                                // A null mainInfo is passed as false.
                                bundle.putBoolean("main", sheet.mainInfo ?: false)
                                // Only an isGuid of true selects aliasAvailableFirstScreen; null
                                // or false sends the same bundle to aliasFirstScreen.
                                if (model.data?.isGuid == true) {
                                    androidx.navigation.fragment.NavHostFragment.findNavController(sheet).navigate(R.id.aliasAvailableFirstScreen, bundle, null)
                                } else {
                                    androidx.navigation.fragment.NavHostFragment.findNavController(sheet).navigate(R.id.aliasFirstScreen, bundle, null)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    ResultStatus.ERROR -> {
                        UiUtils.hideLoadingProgress()

                        try {
                            UiUtils.showErrorDialog(it.dataError, sheet.requireContext(), sheet.childFragmentManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    ResultStatus.LOADING -> UiUtils.showLoadingProgress(sheet.requireContext(), false)
                    else -> {}
                }
            }
        }
    }
}
