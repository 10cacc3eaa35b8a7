/*
 * Asks for an SMS for the operation before the view exists, and every later request goes through
 * the view model with the same uuid and kassa id. There are three event sources: the resend state,
 * the resend events and the code events. They share one handle routine, which shows loading, hides
 * it and runs a success action, or shows the error dialog. A successful resend state starts the
 * info request, and a successful code check closes the flow.
 */
package uz.agrobank.mobile.ui.screen.p2p.otp

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.p2p.otp.CheckSmsCoroutine
import app.p2p.otp.OtpHiltFragment
import app.p2p.otp.P2pGetInfoCoroutine
import app.p2p.otp.ResendSmsCoroutine
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding
import utils.UiUtils

/**
 * Confirms a prepared transfer (kassa_id) with the SMS code sent on opening: the code is checked,
 * then the transfer is accepted and the client is back on the main screen.
 */
class OtpVerificationScreen : OtpHiltFragment<SmsCodeSetPinScreenBinding>({ p0, p1, p2 -> SmsCodeSetPinScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<OtpVerificationScreenVM>()

    // Bundle.getInt gives 0 for a missing key, and a null arguments bundle also falls back to 0.
    private val kassaId: Int
        get() = arguments?.getInt("kassa_id") ?: 0

    // This is an empty string when no user uuid is stored.
    private val uuid: String
        get() = localStorage.user_uuid.orEmpty()

    override fun onBeforeViewCreatedNetworkRequests() {
        // Sending this before the view is built means the first resend state is already on its way
        // when listenEvents starts collecting.
        lifecycleScope.launch { viewModel.ResendSmsCoroutine(uuid, kassaId, "P2", "") }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.accountNumber.text = arguments?.getString("title").orEmpty()
    }

    override fun actions() {
        binding.toolbarBackImage.setOnClickListener { findNavController().popBackStack() }
        binding.replayOtp.setOnClickListener { lifecycleScope.launch { viewModel.ResendSmsCoroutine(uuid, kassaId, "P2", "") } }
        // The check runs each time the text reaches exactly six characters, so deleting a digit
        // and typing it again sends another check.
        binding.verifyOtpPinView.doAfterTextChanged { text ->
            if (text?.length == 6) lifecycleScope.launch { viewModel.CheckSmsCoroutine(uuid, kassaId, text.toString(), "P2") }
        }
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful resend state starts the info request for the same uuid and kassa id.
            viewModel.resendState.collect { value ->
                handle(value as Result2<*>?) { lifecycleScope.launch { viewModel.P2pGetInfoCoroutine(uuid, kassaId) } }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // For these events only loading and errors are shown, because the success action is
            // empty.
            for (value in viewModel.resendEvents) handle(value as Result2<*>?) {}
        }
        viewLifecycleOwner.lifecycleScope.launch {
            for (value in viewModel.codeEvents) handle(value as Result2<*>?) {
                // With inclusive false, mainScreen stays on the back stack and every screen above
                // it in this flow is removed.
                findNavController().popBackStack(R.id.mainScreen, false)
            }
        }
    }

    // A null result or any other status is ignored. On an error, loading is hidden before the
    // dialog shows the result's dataError.
    private fun handle(result: Result2<*>?, onSuccess: () -> Unit) {
        when (result?.status) {
            ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                onSuccess()
            }
            ResultStatus.ERROR -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            else -> {}
        }
    }
}
