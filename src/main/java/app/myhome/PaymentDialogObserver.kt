/*
 * Observes LiveData values for PaymentFormFragment, and the constructor's type decides how each
 * value is read. Type 0 handles a call result whose success cancels the confirm dialog and flags
 * the shared payment list for refresh. Type 1 handles the home services result and refills the
 * services list and adapter. Any other type reads a Boolean refresh flag. Null values are ignored
 * for types 0 and 1.
 */
package app.myhome

import androidx.lifecycle.Observer
import app.callbacks.ResultStatus
import app.error2.Result2
import ov.hideLoading
import ov.showErrorDialog as showError
import ov.showProgress as showLoading
import home.response.GetMyHomeResponse
import java.util.ArrayList
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

class PaymentDialogObserver(
    private val `$this_with`: PaymentFormFragment,
    private val `$type`: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (`$type`) {
            0 -> {
                // Null values fall through with no UI change, so a source reset to null is
                // harmless here.
                val response = value as Result2<*>?
                if (response != null) {
                    // status ordinal: 0 success, 1 error, 2 in progress
                    when (ResultStatus.ordinal(response.status)) {
                        0 -> {
                            hideLoading()
                            val dialog = `$this_with`.confirmDialog
                            if (dialog != null) {
                                dialog.cancel()
                            }
                            // This sets the flag on PaymentListScreen's shared refreshList, not on
                            // this fragment, so the list screen is told to reload.
                            PaymentListScreen.refreshList.value = true
                        }
                        1 -> {
                            hideLoading()
                            // requireContext throws when the fragment is detached, and the catch
                            // keeps that failure, or a dialog failure, from escaping the observer.
                            try {
                                showError(response.dataError, `$this_with`.requireContext(), `$this_with`.childFragmentManager)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        2 -> showLoading(`$this_with`.requireContext(), false)
                    }
                }
            }
            1 -> {
                // This branch has no loading handling: only success and error are acted on, and
                // the in-progress status is ignored.
                val response = value as Result2<*>?
                if (response != null) {
                    when (ResultStatus.ordinal(response.status)) {
                        0 -> {
                            val data = response.data
                            if (data != null) {
                                val arrayList = `$this_with`.homeServices
                                // The same homeServices instance is cleared and refilled, so the
                                // adapter always gets that list object with the new contents.
                                arrayList.clear()
                                // A null inner data or a null services list both give an empty
                                // list, so the adapter is cleared, for example to size 0.
                                val list = (data as GetMyHomeResponse).data?.services ?: emptyList()
                                arrayList.addAll(ArrayList(list))
                                `$this_with`.servicesAdapter.setItems(arrayList)
                            }
                        }
                        1 -> {
                            try {
                                showError(response.dataError, `$this_with`.requireContext(), `$this_with`.childFragmentManager)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            else -> {
                // Other types expect a non-null Boolean, and a null value throws at this cast.
                val bool = value as Boolean
                if (bool) {
                    `$this_with`.refresh()
                    // Resetting refreshRequired to false means one true value triggers exactly one
                    // refresh, until the flag is set again.
                    PaymentFormFragment.refreshRequired.value = false
                }
            }
        }
    }
}
