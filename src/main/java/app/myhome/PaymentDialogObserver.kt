package app.myhome

import androidx.lifecycle.Observer
import app.error2.Result2
import app.utils.hideLoading
import app.utils.showError
import app.utils.showLoading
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
                val response = value as Result2<*>?
                if (response != null) {
                    // status ordinal: 0 success, 1 error, 2 in progress
                    when (response.status.ordinal) {
                        0 -> {
                            hideLoading()
                            val dialog = `$this_with`.confirmDialog
                            if (dialog != null) {
                                dialog.cancel()
                            }
                            PaymentListScreen.refreshList.value = true
                        }
                        1 -> {
                            hideLoading()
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
                val response = value as Result2<*>?
                if (response != null) {
                    when (response.status.ordinal) {
                        0 -> {
                            val data = response.data
                            if (data != null) {
                                val arrayList = `$this_with`.homeServices
                                arrayList.clear()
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
                val bool = value as Boolean
                if (bool) {
                    `$this_with`.refresh()
                    PaymentFormFragment.refreshRequired.value = false
                }
            }
        }
    }
}
