package uz.agrobank.mobile.ui.screen.p2p.pin

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import javax.inject.Inject
import solmebex.listeners.BindingHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SolmeBexCodeScreenBinding

/**
 * The pin pad that confirms a prepared transfer or payment (kassa_id, transferType): four digits
 * lead on to the SMS confirmation of that operation.
 */
class SolmeBexCodeScreen : BindingHiltFragment<SolmeBexCodeScreenBinding>({ p0, p1, p2 -> SolmeBexCodeScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    var transferType: String? = null
    var canNavigate = true
    var kassaId: Int? = null
    var paymentFlag: Boolean? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        transferType = arguments?.getString("transferType")
        kassaId = arguments?.getInt("kassa_id")
        paymentFlag = arguments?.getBoolean("paymentFlag")
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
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
        val pin = binding.passwordView.text.toString() + digit
        binding.passwordView.setText(pin)
        if (pin.length == 4 && canNavigate) {
            canNavigate = false
            findNavController().navigate(R.id.otpVerificationScreen, Bundle().apply {
                putInt("kassa_id", kassaId ?: 0)
                putString("title", transferType)
            })
        }
    }

    override fun listenEvents() {}
}
