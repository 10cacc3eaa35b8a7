/*
 * Reacts to each Result2 that the step screen's flow emits by driving the progress indicator,
 * error dialogs and navigation, all through the OnlineVelviTroStep2 fragment it wraps. ERROR and
 * SUCCESS first hide progress. SUCCESS then branches on the payload type: a BaseResponse is routed
 * by its action step and always ends with the input field being cleared, while any other payload
 * is read as a GuarantorResponse and routed by its step to an error dialog or to one of three
 * destinations. Every UI call goes through requireContext or findNavController, so values should
 * only arrive while the fragment is attached.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import app.error2.Result2
import app.callbacks.ResultStatus
import utils.hideProgress
import utils.showErrorDialog
import utils.toggleProgress
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse.GuarantorResponse
import app.velvitro.insurance.ActionToCheckGuarantorScreen
import app.velvitro.insurance.ActionToVelviTroConfirmScreen
import app.velvitro.insurance.ActionToWaitGuarantorScoringScreen2
import kotlinx.coroutines.flow.FlowCollector
import utils.UiUtils
import uz.agrobank.mobile.data.base.Action
import uz.agrobank.mobile.data.base.BaseResponse
import uz.agrobank.mobile.data.networkModels.response.velvitro.InsuranceVelvitroInfoResponse

class GuarantorStateCollector<T>(
  private val step: OnlineVelviTroStep2
) : FlowCollector<T> {

  @SuppressLint("SetTextI18n")
  override suspend fun emit(value: T) {
    // The unchecked cast makes any value that is not a Result2 throw ClassCastException here,
    // before any branch runs.
    value as Result2<*>
    when (value.status) {
      ResultStatus.ERROR -> {
        hideProgress()
        // requireContext throws IllegalStateException once the fragment is detached, so catching
        // here stops a late error from ending the collection.
        try {
          step.twoTypeErrorDialog(value.dataError, step.requireContext(),step.childFragmentManager)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      ResultStatus.LOADING -> {
        toggleProgress(step.requireContext(), shown = false)
      }

      ResultStatus.SUCCESS -> {
        hideProgress()
          // The insurance terms' answer (a BaseResponse of InsuranceVelvitroInfoResponse), as the
          // first commit's GuarantorStateCollector.2.kt (this class's other piece) reads it.
          if (value.data is BaseResponse<*>) {
                val baseResponse = value.data as BaseResponse<*>?
                val action: Action? = baseResponse?.action

                // A step other than the four listed falls through with no dialog or navigation,
                // but the input field below is still cleared.
                when (action?.step) {
                    "error", "error_scoring", "error_loan" -> {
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

                        // Navigation happens only when both parts are present; otherwise the
                        // screen stays where it is without any message.
                        if (stepData != null && confirmData != null) {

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
                step.binding.inputField.setText("")
            // Returning here keeps a BaseResponse payload away from the GuarantorResponse cast
            // below, which would throw ClassCastException for it.
            return
          }
          // A null payload gives a null status, so no branch matches and nothing happens; a
          // payload of any other type throws ClassCastException here.
          val data = value.data as GuarantorResponse?

          val status = data?.action?.step
          val isErrorStatus = status == "error"
                  || status == "error_scoring"
                  || status == "error_loan"
          if (isErrorStatus) {
            try {
              showErrorDialog(
                context = step.requireContext(),
                title = step.requireContext().getString(R.string.error_title),
                message = data?.data?.message?.title ?: step.getString(R.string.error_text)
              )
            } catch (e: Exception) {
              e.printStackTrace()
            }

          } else if (status == "check_sms") {
            try {
              // The card number has its spaces removed, so "1234 5678" becomes "12345678". A
              // missing timeout or stepId becomes 0, and a missing phone or branch becomes an
              // empty string.
              step.findNavController().navigate(
                ActionToCheckGuarantorScreen(
                  data?.data?.timeout ?: 0,
                  data?.data?.stepId ?: 0,
                  step.getBinding().guarantorCardNumber.text.toString().replace(" ",""),
                  data?.data?.guarantorInfo?.phone ?: "",
                  VelviTroStep2VM.timer.value,
                  step.viewModel.loanData?.branch ?: ""
                )
              )
            } catch (e: Exception) {
              e.printStackTrace()
            }
          } else if (status == "in_progress") {
            // Unlike the check_sms branch, this navigation has no try, so an exception from it
            // leaves emit and reaches the collecting coroutine.
            step.findNavController().navigate(
              ActionToWaitGuarantorScoringScreen2(
                timeout = data?.data?.timeout ?: 0,
                stepId = data?.data?.stepId ?: 0,
                phoneNumber = step.getBinding().guarantorCardNumber.text.toString().replace(" ",""),
                guarantorTimer = VelviTroStep2VM.timer.value,
                branch = step.viewModel.loanData?.branch ?: "",
                title = data?.data?.message?.title ?: "",
                description = data?.data?.message?.description ?: ""
              )
            )
          } else if (status == "loan_confirm") {
            // The same both-present rule applies as in the BaseResponse branch, but the arguments
            // are taken from stepData's phoneNumber and currentStepId.
            data?.data?.stepData?.let {
              data.data?.confirmData?.let { confirmData ->
                step.findNavController().navigate(
                  ActionToVelviTroConfirmScreen(
                    phoneNumber = it.phoneNumber,
                    currentStepId = it.currentStepId,
                    branch = step.viewModel.loanData?.branch ?: "",
                    confirmData = confirmData
                  )
                )
              }
            }
          }
      }
    }
  }
}
