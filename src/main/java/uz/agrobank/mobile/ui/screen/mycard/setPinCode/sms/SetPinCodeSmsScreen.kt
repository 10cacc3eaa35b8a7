/*
 * On opening, the view model sends the code and a 60-second countdown starts; replay sends again
 * and restarts it. Typed digits go through PinTextWatcher. The countdown text and vm.resultState
 * both go to SetPinCodeSmsObserver, marked 0 and 1. viewModel(), cardUuid, pin and startTimer are
 * public, so the helpers that receive this fragment can reach them.
 */
package uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms

import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import pincode.sms.PinTextWatcher
import pincode.sms.SetPinCodeSmsBaseFragment
import pincode.sms.SetPinCodeSmsObserver
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding

/**
 * The card's new PIN (card_uuid, pin from SetCardPinCodeScreen) confirmed by the SMS code sent on
 * opening; six digits send it (PinTextWatcher), the result leads to the success screen.
 */
class SetPinCodeSmsScreen : SetPinCodeSmsBaseFragment<SmsCodeSetPinScreenBinding>({ p0, p1, p2 -> SmsCodeSetPinScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // Fragment-scoped, so its results belong to this screen only.
    private val vm by viewModels<SetPinCodeSmsScreenVM>()

    fun viewModel(): SetPinCodeSmsScreenVM = vm

    val cardUuid: String
        get() = arguments?.getString("card_uuid").orEmpty()

    val pin: String
        get() = arguments?.getString("pin").orEmpty()

    private val timerText = MutableLiveData("")

    private var timer: CountDownTimer? = null

    // The same request body is used here and for each replay.
    override fun onBeforeViewCreatedNetworkRequests() {
        vm.resendOtp("P5", cardUuid, JsonObject().apply { addProperty("cardUuid", cardUuid) })
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        startTimer()
    }

    override fun actions() {
        binding.toolbarBackImage.setOnClickListener { findNavController().popBackStack() }
        binding.verifyOtpPinView.addTextChangedListener(PinTextWatcher(this))
        // Each tap sends again and restarts the countdown; nothing here checks whether the minute
        // has run out.
        binding.replayOtp.setOnClickListener {
            vm.resendOtp("P5", cardUuid, JsonObject().apply { addProperty("cardUuid", cardUuid) })
            startTimer()
        }
    }

    override fun listenEvents() {
        // The second argument tells the shared observer class which value it watches: 0 for the
        // countdown text, 1 for the PIN result.
        timerText.observe(viewLifecycleOwner, SetPinCodeSmsObserver(this, 0))
        vm.resultState.observe(viewLifecycleOwner, SetPinCodeSmsObserver(this, 1))
    }

    /** One minute to type the code; at 00:00 the code field closes until the code is sent again. */
    fun startTimer() {
        // The earlier countdown is cancelled so a replay restarts it from one minute.
        timer?.cancel()
        // 60 000 ms in total, with a tick every 1 000 ms.
        timer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // 59 400 ms left gives 59 s and "0:59"; 125 000 ms would give "2:05". Minutes are
                // not padded, unlike the "00:00" shown at the end.
                timerText.value = "%d:%02d".format(seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                timerText.value = "00:00"
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelled so no tick writes timerText after the view is gone.
        timer?.cancel()
        super.onDestroyView()
    }
}
