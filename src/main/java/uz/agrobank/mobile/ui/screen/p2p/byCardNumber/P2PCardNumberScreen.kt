/*
 * Asks the shared view model who owns a receiver card once exactly 16 digits are typed. The
 * owner's name is shown and the next button enabled only on a successful answer. The digits are
 * then passed on as "card_number" to the main card-transfer screen.
 */
package uz.agrobank.mobile.ui.screen.p2p.byCardNumber

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import p2p.P2PCardNumberScreenBase
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pCardNumberScreenBinding

/**
 * The receiver's card number: once 16 digits are typed the bank names the card's owner, and the
 * transfer to that card goes on in P2pMainScreen.
 */
class P2PCardNumberScreen : P2PCardNumberScreenBase<P2pCardNumberScreenBinding>({ p0, p1, p2 -> P2pCardNumberScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<P2PCardAndPhoneScreenVM>()

    // Only digits count, so spaces or dashes typed into the field don't change the length check.
    private fun number() = binding.receiverCardNumberInput.text.toString().filter { it.isDigit() }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.cardNumberNextButton.isEnabled = false
    }

    override fun actions() {
        binding.receiverCardNumberInput.doAfterTextChanged {
            // Each edit disables the button and clears the shown owner, so a name found for an
            // earlier number never stays next to a changed one.
            binding.cardNumberNextButton.isEnabled = false
            binding.receiverOwnerName.text = ""
            // Exactly 16 digits; with 15 or 17, no request is sent.
            if (number().length == 16) viewModel.p2pGetInfo("P2", JsonObject().apply { addProperty("card", number()) })
        }
        binding.cardNumberNextButton.setOnClickListener {
            findNavController().navigate(R.id.p2pMainScreen, Bundle().apply { putString("card_number", number()) })
        }
    }

    override fun listenEvents() {
        viewModel.cardInfoLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    binding.receiverOwnerName.text = result.data?.data?.cardsList?.name
                    // Rechecks the current length, since the field may have been edited after the
                    // request went out.
                    binding.cardNumberNextButton.isEnabled = number().length == 16
                }
                ResultStatus.ERROR -> twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                else -> {}
            }
        }
    }
}
