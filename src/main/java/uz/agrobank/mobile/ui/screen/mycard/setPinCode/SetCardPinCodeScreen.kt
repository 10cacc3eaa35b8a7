/*
 * Both fields call validate after every change, so editing either one rechecks the pair and
 * switches the next button. Next sends nothing itself: it passes its own card_uuid argument and
 * the PIN from the first field on to setPinCodeSmsScreen.
 */
package uz.agrobank.mobile.ui.screen.mycard.setPinCode

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import javax.inject.Inject
import mycard.pincode.injection.SetCardPinCodeInjectFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EditPinCodeScreenBinding

/**
 * The card's new four-digit PIN, typed twice; when both match the SMS confirmation
 * (SetPinCodeSmsScreen) takes the card and the PIN.
 */
class SetCardPinCodeScreen : SetCardPinCodeInjectFragment<EditPinCodeScreenBinding>({ p0, p1, p2 -> EditPinCodeScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<SetPinCodeScreenVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The button stays disabled until validate first passes.
        binding.nextButton.isEnabled = false
    }

    override fun actions() {
        binding.passwordInsert2.doAfterTextChanged { validate() }
        binding.confirmPasswordInput.doAfterTextChanged { validate() }
        binding.nextButton.setOnClickListener {
            findNavController().navigate(R.id.setPinCodeSmsScreen, Bundle().apply {
                putString("card_uuid", arguments?.getString("card_uuid"))
                // The first field is enough here, because the button is only enabled while both
                // fields are equal.
                putString("pin", binding.passwordInsert2.text.toString())
            })
        }
    }

    override fun listenEvents() {}

    /** Four digits, typed the same way twice. */
    private fun validate() {
        val pin = binding.passwordInsert2.text.toString()
        // "1234" and "1234" enable the button; "12a4" fails the digit check, and "1234" against
        // "1243" fails the match.
        binding.nextButton.isEnabled = pin.length == 4 && pin.all { it.isDigit() } && pin == binding.confirmPasswordInput.text.toString()
    }
}
