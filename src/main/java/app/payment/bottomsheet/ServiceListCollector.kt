/*
 * Handles results on the view model's serviceList flow the same way card actions are handled. Each
 * handled status hides the loading indicator. Errors open an add-card or generic error dialog, and
 * a cancel asks the user to log in. On success the data is read as a partner service list, and its
 * partner lists go to the sheet; an empty PartnerLists is used when any level is null. Null
 * results and other statuses are ignored.
 */
package app.payment.bottomsheet

import androidx.lifecycle.lifecycleScope
import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import ov.hideLoading
import ov.showAddCardDialog
import ov.showErrorDialog
import ov.showLoginRequired
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerServiceList

internal class ServiceListCollector(
    private val sheet: ServiceListBottomSheet,
) {

    suspend fun collectServices() {
        // collectLatest abandons the handling of a result if a newer one arrives first.
        sheet.viewModel.serviceList.asSharedFlow().collectLatest {
            when (it?.status) {
                ResultStatus.ERROR -> {
                    hideLoading()
                    try {
                        // A null dataError fails this check, so that error still reaches the
                        // generic error dialog.
                        if (it.dataError?.action == "addCard") {
                            showAddCardDialog(
                                sheet.requireContext(),
                                sheet.getString(R.string.agrobank_name),
                                it.dataError.message, sheet.getString(R.string.add_card_main)
                            ) { pref, bdl ->
                                sheet.lifecycleScope.launchWhenCreated {
                                }
                            }
                        } else {
                            showErrorDialog(it.dataError, sheet.requireContext(), sheet.childFragmentManager)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ResultStatus.CANCEL -> {
                    // CANCEL calls hideLoading, like the ERROR and SUCCESS branches.
                    hideLoading()
                    try {
                        showLoginRequired(sheet.requireContext(), false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                ResultStatus.SUCCESS -> {
                    hideLoading()
                    try {
                        // If data is some other type, the cast throws ClassCastException. The
                        // catch logs it, handlePartnerLists is skipped, and the sheet's partners
                        // stay unchanged.
                        val serviceList = it.data as PartnerServiceList?
                        val partners = serviceList?.data?.partnerLists ?: PartnerLists()
                        sheet.handlePartnerLists(partners)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        }
    }
}
