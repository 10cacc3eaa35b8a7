package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import javax.inject.Inject
import translation.HiltViewBindingFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.TranslateVpScreenBinding

/**
 * The transfers tab: to a card, by phone, between own cards, currency conversion, abroad (UPT), to a
 * Visa alias, adding a card, and the recent receivers; a tap on a receiver starts a card transfer
 * to them.
 */
class TranslateVpScreen : HiltViewBindingFragment<TranslateVpScreenBinding>({ p0, p1, p2 -> TranslateVpScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<TranslateVpScreenViewModel>()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getLocalP2pList()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.transferByCardButton.setText(R.string.p08_transfer_by_card)
        binding.transferByPhoneButton.setText(R.string.p08_transfer_by_phone)
        binding.transferBetweenCardsButton.setText(R.string.p08_transfer_between_cards)
        binding.transferConversionButton.setText(R.string.p08_transfer_conversion)
        binding.transferAbroadButton.setText(R.string.p08_transfer_abroad)
        binding.transferVisaButton.setText(R.string.p08_transfer_visa)
        binding.transferAddCardButton.setText(R.string.p08_add_card)
    }

    override fun actions() {
        binding.transferByCardButton.setOnClickListener { findNavController().navigate(R.id.p2pMainScreen) }
        binding.transferByPhoneButton.setOnClickListener { findNavController().navigate(R.id.p2PPhoneNumberScreen) }
        binding.transferBetweenCardsButton.setOnClickListener { findNavController().navigate(R.id.betweenYourCardScreen) }
        binding.transferConversionButton.setOnClickListener { findNavController().navigate(R.id.onlineConversionMainScreen) }
        binding.transferAbroadButton.setOnClickListener { findNavController().navigate(R.id.abroadUptScreen, Bundle().apply { putString("uuid", "upt") }) }
        binding.transferVisaButton.setOnClickListener { findNavController().navigate(R.id.visaAliasTransferScreen) }
        binding.transferAddCardButton.setOnClickListener { findNavController().navigate(R.id.addCardScreen, null, null) }
    }

    override fun listenEvents() {
        viewModel.localP2pList.observe(viewLifecycleOwner) { receivers ->
            binding.recentReceivers.removeAllViews()
            for (receiver in receivers.orEmpty())
                binding.recentReceivers.addView(TextView(requireContext()).apply {
                    text = "${receiver.name.orEmpty()} ${receiver.maskedPan.orEmpty()}"
                    setOnClickListener { findNavController().navigate(R.id.p2pMainScreen) }
                })
        }
    }
}
