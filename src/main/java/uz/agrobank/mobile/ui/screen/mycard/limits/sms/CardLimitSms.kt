/*
 * On opening, the screen sends the code for the card and starts the countdown, and a replay tap
 * does both again only while resendEnabled is true. Six typed digits build a body from the screen
 * arguments plus the code, and the action chooses the call. The view model is activity-scoped, the
 * same instance CardLimitScreen uses. For that reason the two result values are cleared after they
 * are handled, so a later visit does not react to an old result.
 */
package uz.agrobank.mobile.ui.screen.mycard.limits.sms

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.flow.CoroutineUtils
import app.mirelix.MireLixDeleteFlow
import app.mirelix.MireLixSetFlow
import app.mirelix.mireLixUpdate
import app.remote.getUserCardCVVSMS
import app.prefs2.AppPreferences
import cardlimit.sms.CardLimitSmsBaseFragment
import cardlimit.sms.CardLimitTimer
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM
import utils.UiUtils

/**
 * Confirms a card-limit change (cardUuid, code, value, action set/update/delete from CardLimitScreen) with
 * the SMS code sent to the card owner's phone as it opens; the one-minute timer (CardLimitTimer) unlocks
 * the resend text.
 */
class CardLimitSms : CardLimitSmsBaseFragment<SmsCodeSetPinScreenBinding>({ p0, p1, p2 -> SmsCodeSetPinScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // Shared with CardLimitScreen through activityViewModels, so its values outlive this fragment.
    val viewModel by activityViewModels<CardLimitScreenVM>()

    // Countdown text; the observer in listenEvents copies each value into binding.timer.
    @JvmField
    val timerText = MutableLiveData("")

    // Held so startTimer and onDestroyView can cancel it, keeping at most one countdown per
    // screen.
    private var timer: CardLimitTimer? = null

    // An empty string when the argument is missing.
    private val cardUuid: String
        get() = arguments?.getString("cardUuid").orEmpty()

    // The code goes to the card owner's phone as the screen opens (v1/cards/sendSms, the card's SMS call).
    override fun onBeforeViewCreatedNetworkRequests() {
        sendCode()
    }

    private fun sendCode() {
        // The same body is built again for every send, including resends.
        val body = JsonObject().apply { addProperty("cardUuid", cardUuid) }
        lifecycleScope.launch {
            // The earlier result is replaced with the default one before the call, so an old error
            // is not left standing while the new send runs.
            viewModel.mutableOtpResult.value = Result2.defaultResult()
            viewModel.mutableOtpResult.value = CoroutineUtils.callApi { viewModel.cardLimitRepository.state.getUserCardCVVSMS("P5", cardUuid, body) }
        }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The card uuid is shown as it came in the arguments.
        binding.accountNumber.text = cardUuid
        // The code was already requested in onBeforeViewCreatedNetworkRequests, so the countdown
        // starts with the view.
        startTimer()
    }

    override fun actions() {
        binding.toolbarBackImage.setOnClickListener { findNavController().popBackStack() }
        binding.replayOtp.setOnClickListener {
            // A null resendEnabled counts as disabled.
            if (viewModel.resendEnabled.value == true) {
                sendCode()
                startTimer()
            }
        }
        // This fires when the text length becomes exactly six; deleting a digit and typing it
        // again sends another confirmation.
        binding.verifyOtpPinView.doAfterTextChanged { text -> if (text?.length == 6) confirm(text.toString()) }
    }

    override fun listenEvents() {
        timerText.observe(viewLifecycleOwner) { binding.timer.text = it }
        // The replay text is enabled only while resendEnabled holds true.
        viewModel.resendEnabled.observe(viewLifecycleOwner) { binding.replayOtp.isEnabled = it }
        // Only a failed send is shown; loading and success of the code request show nothing.
        viewModel.otpResult.observe(viewLifecycleOwner) { result ->
            if (result?.status == ResultStatus.ERROR) twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
        }
        // A changed or removed limit (confirmResult), a new one (setLimitResult): back to the limits.
        for (data in listOf(viewModel.confirmResult, viewModel.setLimitResult)) {
            // One observer serves both values; data is the value that fired, so it is the one
            // cleared.
            data.observe(viewLifecycleOwner) { result ->
                when (result?.status) {
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        // Cleared before leaving, since a kept SUCCESS would be handed to the next
                        // CardLimitSms and pop it at once. Null falls to the else branch.
                        data.value = null
                        findNavController().popBackStack()
                    }
                    ResultStatus.ERROR -> {
                        UiUtils.hideLoading()
                        // Clearing it also keeps the error dialog from reopening when the view is
                        // rebuilt.
                        data.value = null
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the countdown together with the view.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun startTimer() {
        // Cancels the previous countdown so a resend does not leave two running.
        timer?.cancel()
        timer = CardLimitTimer(this).also { it.start() }
    }

    private fun confirm(code: String) {
        // Without arguments no request is made.
        val args = arguments ?: return
        // For a delete, value was passed as null and goes out as a JSON null.
        val body = JsonObject().apply {
            addProperty("cardUuid", args.getString("cardUuid"))
            addProperty("code", args.getString("code"))
            addProperty("value", args.getString("value"))
            addProperty("otp", code)
        }
        lifecycleScope.launch {
            // "set" and "delete" run their flows in this coroutine; any other action, including
            // "update" or a missing one, goes to mireLixUpdate.
            when (args.getString("action")) {
                "set" -> MireLixSetFlow(viewModel, "P5", body)(this)
                "delete" -> MireLixDeleteFlow(viewModel, "P5", body)(this)
                else -> viewModel.mireLixUpdate("P5", body)
            }
        }
    }
}
