package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import app.velvitro.insurance.ActionToVelviTroConfirmScreen as ConfirmAction
import app.velvitro.insurance.ActionToWaitGuarantorScoringScreen2 as WaitAction
import uz.agrobank.mobile.data.networkModels.response.velvitro.ConfirmData
import uz.agrobank.mobile.data.networkModels.response.velvitro.StepData

/**
 * GuarantorStateCollector's names for the step-2 actions' arguments (named arguments, which the Java
 * actions do not take); each goes to the action's argument in the same place.
 */
internal fun ActionToWaitGuarantorScoringScreen2(timeout: Int, stepId: Int, phoneNumber: String, guarantorTimer: Long,
    branch: String, title: String, description: String) =
    WaitAction(timeout, stepId, phoneNumber, guarantorTimer, branch, title, description)

internal fun ActionToVelviTroConfirmScreen(phoneNumber: String?, currentStepId: String?, branch: String, confirmData: ConfirmData) =
    ConfirmAction(phoneNumber, currentStepId, branch, confirmData)

/** The step data's title and description, in the places GuarantorStateCollector hands them to the confirmation. */
internal val StepData.phoneNumber get() = title
internal val StepData.currentStepId get() = description

/** The screen's binding, as GuarantorStateCollector reads it. */
internal fun OnlineVelviTroStep2.getBinding() = binding

/** The step's input that GuarantorStateCollector clears after an answer (the first commit's `inputField`): the guarantor's card. */
internal val uz.agrobank.mobile.databinding.MikroqarzSecondScreenBinding.inputField get() = guarantorCardNumber
