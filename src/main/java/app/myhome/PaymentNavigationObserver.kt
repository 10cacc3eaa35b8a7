/*
 * Observes LiveData values for PaymentFormFragment, and the constructor's type picks the handling.
 * Type 0 reads a PaynetInfo result and, on success with data, passes partner and payment details
 * in a Bundle to one of two pay screens. Type 1 copies a name string into the input field and the
 * createHome model. Any other type reads a call result whose success refreshes both the payment
 * list and this fragment. The loading indicator is shown while a request is in progress and hidden
 * on success or error.
 */
package app.myhome

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import ov.hideLoading
import ov.showErrorDialog as showError
import ov.showProgress as showLoading
import com.google.gson.Gson
import java.io.Serializable
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

class PaymentNavigationObserver(
    private val `$this_with`: PaymentFormFragment,
    private val `$type`: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (`$type`) {
            0 -> {
                // A null result is skipped, which matters because this same LiveData is set to
                // null after navigation.
                val it = value as Result2<*>?
                if (it != null) {
                    // status ordinal: 0 success, 1 error, 2 in progress
                    when (ResultStatus.ordinal(it.status)) {
                        0 -> {
                            hideLoading()
                            val data = it.data
                            // Navigation needs both the result data and its inner data field to be
                            // non-null; otherwise success only hides the loading indicator.
                            if (data != null && (data as PaynetInfo).data != null) {
                                val gson = Gson()
                                gson.toJson(data)
                                val bundle = Bundle()
                                // The PaynetInfo object is put as Serializable, so its class must
                                // implement Serializable or this cast throws.
                                bundle.putSerializable("paynetInfo", data as Serializable)
                                bundle.putSerializable("payFields", `$this_with`.partnerLists?.pay_fields)
                                bundle.putSerializable("checkFields", `$this_with`.partnerLists?.check_fields)
                                // Calling toString on a nullable chain gives the text "null" when
                                // any link is missing, so these string extras are never null,
                                // while partnerNumber is put as it stands and can be null.
                                bundle.putString("json", `$this_with`.createHomeService?.payData?.fields.toString())
                                bundle.putString("pay_id", `$this_with`.createHomeService?.payData?.serviceId.toString())
                                bundle.putString("parnerId", `$this_with`.partnerLists?.id.toString())
                                bundle.putString("partnerNumber", `$this_with`.partnerNumber)
                                bundle.putString("partnerName", `$this_with`.partnerLists?.partner_name.toString())
                                bundle.putString("checkSumma", `$this_with`.partnerLists?.check_amount.toString())
                                bundle.putString("type", "Filled")
                                val payType = `$this_with`.partnerLists?.pay_fields?.payType
                                // A payType of 1 selects createPayType1. Null, or any other value
                                // such as 2, selects createPayType2.
                                val isVisiableKeyBoard = payType != null && payType == 1
                                `$this_with`.findNavController().navigate(
                                    if (isVisiableKeyBoard) R.id.createPayType1 else R.id.createPayType2,
                                    bundle,
                                    null
                                )
                                // Clearing the result after navigating means a redelivered value
                                // is null and skipped, so the same PaynetInfo cannot navigate a
                                // second time.
                                `$this_with`.viewModel.paynetInfoResult.value = null
                            }
                        }
                        1 -> {
                            hideLoading()
                            try {
                                showError(it.dataError, `$this_with`.requireContext(), `$this_with`.childFragmentManager)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        2 -> showLoading(`$this_with`.requireContext(), false)
                    }
                }
            }
            1 -> {
                // A null name is ignored. Otherwise the text field and createHome.name get the
                // same value, keeping the form and the model in step.
                val id = value as String?
                if (id != null) {
                    `$this_with`.binding.nameInput.setText(id)
                    `$this_with`.createHome?.name = id
                }
            }
            else -> {
                // Unlike type 0, this cast is non-null, so a null value throws instead of being
                // skipped.
                val it = value as Result2<*>
                when (ResultStatus.ordinal(it.status)) {
                    0 -> {
                        hideLoading()
                        // Success flags the shared payment list for reload and also refreshes this
                        // fragment's own data.
                        PaymentListScreen.refreshList.value = true
                        `$this_with`.refresh()
                    }
                    1 -> {
                        hideLoading()
                        try {
                            // The catch covers requireContext throwing on a detached fragment, so
                            // an error result never crashes the observer.
                            showError(it.dataError, `$this_with`.requireContext(), `$this_with`.childFragmentManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    2 -> showLoading(`$this_with`.requireContext(), false)
                }
            }
        }
    }
}
