package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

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

class GuarantorStateCollector<T>(
  private val step: OnlineVelviTroStep2
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    value as Result2<*>
    when (value.status) {
      ResultStatus.ERROR -> {
        hideProgress()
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
