/*
 * Reads the transfer type, kassa id and payment flag from the arguments before the view is built.
 * Ten digit keys each append their digit to passwordView, and the fourth digit triggers one
 * hand-off. When a "cardUuid" argument is present, that hand-off sends the accept-payment request
 * through paymentViewModel, whose result the PinCheckResultObserver of kind 2 receives. Otherwise
 * it opens the OTP screen with the kassa id and the transfer type.
 */
package uz.agrobank.mobile.ui.screen.p2p.pin

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import payment.acceptPayment.listeners.sendAcceptPayment
import solmebex.listeners.PinCheckResultObserver
import app.prefs2.AppPreferences
import javax.inject.Inject
import solmebex.listeners.BindingHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SolmeBexCodeScreenBinding
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM

/**
 * The pin pad that confirms a prepared transfer or payment (kassa_id, transferType): four digits
 * lead on to the SMS confirmation of that operation. Opened for a payment's card that asks its PIN
 * (payment.acceptPayment.listeners.CardPaymentClickListener: cardUuid, kassa_id), the four digits
 * accept the payment from that card, and PinCheckResultObserver (kind 2) opens its receipt.
 */
class SolmeBexCodeScreen : BindingHiltFragment<SolmeBexCodeScreenBinding>({ p0, p1, p2 -> SolmeBexCodeScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    var transferType: String? = null
    // This flag is cleared at the first four-digit pin and never set back here, so further taps
    // still add digits but trigger nothing.
    var canNavigate = true
    var kassaId: Int? = null
    var paymentFlag: Boolean? = null

    val paymentViewModel: AcceptPaymentVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        transferType = arguments?.getString("transferType")
        // getInt gives 0 when the key is absent, so kassaId is null only when there are no
        // arguments at all.
        kassaId = arguments?.getInt("kassa_id")
        paymentFlag = arguments?.getBoolean("paymentFlag")
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        // The list order makes each key's index the digit it shows and types, starting with 0.
        val digits = listOf(
            binding.nolTextCheckPassword, binding.oneTextCheckPassword, binding.twoTextCheckPassword,
            binding.threeTextCheckPassword, binding.fourTextCheckPassword, binding.fiveTextCheckPassword,
            binding.sixTextCheckPassword, binding.sevenTextCheckPassword, binding.eightTextCheckPassword,
            binding.nineTextCheckPassword
        )
        digits.forEachIndexed { digit, key: TextView ->
            key.text = digit.toString()
            key.setOnClickListener { type(digit.toString()) }
        }
        binding.delTextCheckPassword.setOnClickListener(solmebex.listeners.PinButtonClickListener(this, 1))
        binding.backButton.setOnClickListener(solmebex.listeners.PinButtonClickListener(this, 0))
    }

    private fun type(digit: String) {
        // The pin is the field's current text plus the new digit; nothing here caps its length.
        val pin = binding.passwordView.text.toString() + digit
        binding.passwordView.setText(pin)
        // For example, with "123" in the field, tapping 4 gives "1234", of length 4. While
        // canNavigate is still true, that pin acts exactly once.
        if (pin.length == 4 && canNavigate) {
            canNavigate = false
            val cardUuid = arguments?.getString("cardUuid")
            if (cardUuid != null) {
                val body = JsonObject()
                body.addProperty("uuid", localStorage.region)
                body.addProperty("card_uuid", cardUuid)
                body.addProperty("kassa_id", kassaId ?: 0)
                // The key is passed as an empty string. The return keeps the payment path from
                // also opening the OTP screen.
                lifecycleScope.launch { paymentViewModel.sendAcceptPayment("", body) }
                return
            }
            findNavController().navigate(R.id.otpVerificationScreen, Bundle().apply {
                putInt("kassa_id", kassaId ?: 0)
                // The transfer type becomes the OTP screen's "title", which that screen shows in
                // accountNumber.
                putString("title", transferType)
            })
        }
    }

    override fun listenEvents() {
        // Accept-payment answers set in paymentViewModel.result reach this observer.
        paymentViewModel.result.observe(viewLifecycleOwner, PinCheckResultObserver(this, 2))
    }
}
