/*
 * Reacts to step-2 LiveData results, with the branch chosen at construction. Every value is cast
 * to Result2, so any other type fails the cast. Branch 0 fills the insurance adapter once the list
 * data arrives. Any other branch handles the set-guarantor result. It navigates to the check
 * screen when response data is present and shows an error dialog on ERROR or FAILED. It also sets
 * the next button's state from whether the request is still loading.
 */
package app.velvitro.insurance

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse.GuarantorResponse
import uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel.InsuranceListDataModel
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2

class VelviTroStep2Observer(
    private val step: OnlineVelviTroStep2,
    private val branch: Int
) : Observer<Any> {

    override fun onChanged(it: Any) {
        when (branch) {
            // The insurers offered for the loan fill the sheet's list.
            0 -> ((it as Result2<*>).data as? InsuranceListDataModel)?.data?.response?.let { list -> step.insuranceAdapter.value.setItems(list) }
            else -> {
                // The guarantor was named: the code sent to them is checked on the next screen.
                val data = ((it as Result2<*>).data as? GuarantorResponse)?.data
                // Missing timeout and stepId become 0 and a missing phone or branch becomes an
                // empty string. The card number is sent with its spaces removed, and the amount is
                // taken from VelviTroStep2VM.amount at this moment.
                if (data != null) step.findNavController().navigate(ActionToCheckGuarantorScreen(data.timeout ?: 0, data.stepId ?: 0,
                    step.binding.guarantorCardNumber.text.toString().replace(" ", ""), data.guarantorInfo?.phone ?: "", VelviTroStep2VM.amount.value, step.viewModel.loanData?.branch ?: ""))
                // A refused guarantor: the backend's message, as the step's GuarantorStateCollector shows its errors.
                if (it.status == ResultStatus.ERROR || it.status == ResultStatus.FAILED) {
                    step.twoTypeErrorDialog(it.dataError, step.requireContext(), step.childFragmentManager)
                }
                // Every status except LOADING, errors included, re-enables the button, so the user
                // can try again after a refusal.
                if (it.status != ResultStatus.LOADING) {
                    step.binding.nextButtonCredit.isEnabled = true
                    step.binding.nextButtonCredit.setBackgroundResource(R.drawable.back_button)
                    (step.binding).nextButtonCredit.setTextColor(ContextCompat.getColor(step.requireContext(), R.color.white))
                } else {
                    // While the request is pending, the button is disabled and given the dark
                    // style, so it can't start a second request.
                    step.binding.nextButtonCredit.isEnabled = false
                    step.binding.nextButtonCredit.setBackgroundResource(R.drawable.next_button_enable_dark)
                    step.binding.nextButtonCredit.setTextColor(ContextCompat.getColor(step.requireContext(), R.color.back_color_main_dark))
                }
            }
        }
    }

}
