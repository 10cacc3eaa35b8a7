/*
 * Collects the card form and hands it to the SMS confirmation screen through navigation arguments.
 * The view model comes from the activity, so its inputsValid drives the Next button here, and the
 * SMS screen later watches the same instance's addCardResult.
 */
package uz.agrobank.mobile.ui.screen.addCard

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import app.ui.addcard.AddCardFormWatcher
import app.ui.addcard.AddCardFormWatcherAlt
import app.ui.addcard.HiltAddCardFragment
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AddCardScreenBinding

/**
 * Card number, expiry date and name of the card to add; the button is enabled once the form is
 * complete and goes on to the SMS confirmation (AddCardCheckSmsScreen), which adds the card.
 */
class AddCardScreen : HiltAddCardFragment<AddCardScreenBinding>({ p0, p1, p2 -> AddCardScreenBinding.inflate(p0, p1, p2) }) {

    companion object {
        const val TAG = "AddCardScreen"
    }

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<AddCardVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The button stays disabled until inputsValid reports a complete form.
        binding.addCardNextButton.isEnabled = false
    }

    override fun actions() {
        binding.cardNumberInput.addTextChangedListener(AddCardFormWatcher(this))
        binding.expiryDateInput.addTextChangedListener(AddCardFormWatcherAlt(this))
        binding.cardNameInput.addTextChangedListener(AddCardFormWatcher(this))
        binding.addCardIdentification.setOnClickListener {
            findNavController().navigate(R.id.identificationFirstScreen, Bundle().apply { putInt("", R.id.addCardScreen) })
        }
        binding.addCardNextButton.setOnClickListener {
            findNavController().navigate(R.id.addCardCheckSmsScreen, Bundle().apply {
                // Only the digits go on, so "8600 1234 5678 9012" is sent as "8600123456789012". A
                // non-empty pan is what makes the SMS screen add a card rather than show a CVV.
                putString("pan", binding.cardNumberInput.text.toString().filter { it.isDigit() })
                putString("exp", binding.expiryDateInput.text.toString())
                putString("name", binding.cardNameInput.text.toString())
            })
        }
    }

    override fun listenEvents() {
        // inputsValid is true only for 16 card digits and 4 expiry digits, so "12/2" has three
        // expiry digits and keeps the button off.
        viewModel.inputsValid.observe(viewLifecycleOwner) { binding.addCardNextButton.isEnabled = it }
    }
}
