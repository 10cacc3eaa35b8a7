/*
 * Checks the guarantor's SMS code for the application bprId. The check button sends bpr_id and the
 * typed code through CheckGuarantorSmsCodeContinuation inside a flow run on IO, and each emitted
 * result goes into checkResult. The resend button runs ResendGuarantorOtpContinuation the same way
 * and discards what it emits. listenEvents routes a SUCCESS to waitGuarantorScoringScreen2 and any
 * other non-LOADING status to errorGuarantorScreen, both with bprId.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CheckGuarantorScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import guarantor.BaseCheckGuarantorFragment
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
import app.velvitro.insurance.CheckGuarantorSmsCodeContinuation
import app.velvitro.insurance.ResendGuarantorOtpContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The guarantor's SMS code for an application (argument "bpr_id"): a right code goes on to the
 * scoring with the guarantor, a wrong one says so; the code may be sent again.
 */
class CheckGuarantorScreen :
    BaseCheckGuarantorFragment<CheckGuarantorScreenBinding>(CheckGuarantorScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: CheckGuarantorVM by viewModels()

    /**
     * Held by the fragment, not the view model; only the check button writes to it.
     */
    val checkResult = androidx.lifecycle.MutableLiveData<Result2<*>>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    // Step 2 opens this screen with the first commit's ActionToCheckGuarantorScreen, which carries no
    // "bpr_id": the application is the one step 2 named the guarantor for (NewMainVelviTroScreen.loanId).
    val bprId: String get() = arguments?.getString("bpr_id") ?: NewMainVelviTroScreen.loanId.orEmpty()

    override fun actions() {
        binding.checkButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("bpr_id", bprId)
            body.addProperty("code", binding.codeInput.text.toString())
            viewLifecycleOwner.lifecycleScope.launch {
                // flowOn moves only the flow body to IO; collect still runs on the lifecycle
                // scope's main thread, where LiveData.value may be set.
                flow<Result2<*>> { CheckGuarantorSmsCodeContinuation(viewModel.useCase, "P3.1", body) }
                    .flowOn(Dispatchers.IO).collect { checkResult.value = it }
            }
        }
        binding.resendButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("bpr_id", bprId)
            viewLifecycleOwner.lifecycleScope.launch {
                // The empty collect drops every result, so a resend gives no success or error
                // feedback on this screen.
                flow<Result2<*>> { ResendGuarantorOtpContinuation(viewModel.useCase, "P3.1", body) }.flowOn(Dispatchers.IO).collect {}
            }
        }
    }

    override fun listenEvents() {
        checkResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The flag is set before navigating away.
                viewModel.guarantorChecked.value = true
                // The same bprId, with its loanId fallback, is passed on, so the next screen gets
                // an explicit "bpr_id" even when this screen had none.
                findNavController().navigate(R.id.waitGuarantorScoringScreen2, bundleOf("bpr_id" to bprId))
            } else if (result.status != ResultStatus.LOADING) {
                // A null dataError gives a null "message", which the error screen shows as empty
                // text.
                findNavController().navigate(R.id.errorGuarantorScreen, bundleOf("bpr_id" to bprId,
                    "message" to result.dataError?.message))
            }
        }
    }
}
