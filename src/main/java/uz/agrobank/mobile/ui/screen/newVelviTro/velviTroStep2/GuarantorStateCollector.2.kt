/*
 * Reacts to each Resource state of a request made from the step-2 screen. A progress state shows a
 * loading indicator, and an error hides it and opens the screen's error dialog. A success hides
 * it, then acts on the response's action step by showing an error message or navigating to the
 * confirmation screen, and finally clears the input field.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import app.velvitro.insurance.ActionToVelviTroConfirmScreen
import resource.Resource
import resource.Status
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.data.base.Action
import uz.agrobank.mobile.data.base.BaseResponse
import uz.agrobank.mobile.data.networkModels.response.velvitro.InsuranceVelvitroInfoResponse

class GuarantorStateCollector(private val step: OnlineVelviTroStep2) : FlowCollector<Resource<Any?>> {

    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Resource<Any?>) {

        when (value.status) {
            Status.SUCCESS -> {
                UiUtils.hideProgress()
                // Data is cast to BaseResponse; a null data or action gives a null step, which
                // matches no branch.
                val baseResponse = value.data as BaseResponse?
                val action: Action? = baseResponse?.action

                when (action?.step) {
                    "error", "error_scoring", "error_loan" -> {
                        // Exceptions from the cast or from requireContext are caught and printed,
                        // so a failed dialog leaves the screen as it is.
                        try {
                            val data = baseResponse?.data as InsuranceVelvitroInfoResponse?

                            val message: String = data?.message ?: step.getString(R.string.error_text)
                            UiUtils.showMessageDialog(
                                step.requireContext(),
                                step.requireContext().getString(R.string.error_title),
                                message
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "loan_confirm" -> {

                        val stepData =
                            (baseResponse?.data as InsuranceVelvitroInfoResponse?)?.stepData
                        val confirmData =
                            (baseResponse?.data as InsuranceVelvitroInfoResponse?)?.confirmData

                        // Navigation needs both stepData and confirmData; if either is missing,
                        // nothing happens and the user stays on this screen.
                        if (stepData != null && confirmData != null) {

                            // The branch argument comes from the view model's loan data, or is an
                            // empty string when there is none.
                            val action = ActionToVelviTroConfirmScreen(
                                stepData.title,
                                stepData.description,
                                step.viewModel.loanData?.branch.orEmpty(),
                                confirmData,
                            )

                            step.findNavController().navigate(action)
                        }
                    }
                }
                // Runs for every success, whatever the step, including after navigating away.
                step.binding.inputField.setText("")
            }
            Status.ERROR -> {
                UiUtils.hideProgress()
                try {
                    step.twoTypeErrorDialog(
                        value.dataError,
                        step.requireContext(),
                        step.childFragmentManager
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Status.PROGRESS -> {
                UiUtils.showProgress(step.requireContext(), false)
            }
        }
    }
}
