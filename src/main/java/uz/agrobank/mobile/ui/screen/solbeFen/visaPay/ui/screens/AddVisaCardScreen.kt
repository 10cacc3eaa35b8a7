package uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import javax.inject.Inject
import ui.visapay.AddVisaCardBaseFragment
import uz.agrobank.mobile.databinding.AddVisaCardScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.vm.VisaCardListVM

/**
 * Choosing the Visa card to put in Visa Pay: the client's Visa cards, one of which is picked as
 * [card]; "add" hands it to the wallet's enrolment.
 */
class AddVisaCardScreen : AddVisaCardBaseFragment<AddVisaCardScreenBinding>({ p0, p1, p2 -> AddVisaCardScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<VisaCardListVM>()

    /** The Visa card picked in the list. */
    var card: Card? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.addVisaCardBack.text = "←"
        binding.addVisaCardAdd.isEnabled = false
        binding.addVisaCardRows.removeAllViews()
        for (visa in viewModel.getCards().filter { it.cardType.equals("visa", ignoreCase = true) }) {
            binding.addVisaCardRows.addView(TextView(requireContext()).apply {
                text = visa.pan
                setOnClickListener {
                    card = visa
                    binding.addVisaCardAdd.isEnabled = true
                }
            })
        }
    }

    override fun actions() {
        binding.addVisaCardBack.setOnClickListener { findNavController().popBackStack() }
        // The first commit's enrolment of the picked card (hm.ClickListener kind 5: the wallet check, WalletCheckTask,
        // with the card's request, heard by MyTorraFenScreen.enrollmentListener), then back to the wallet.
        binding.addVisaCardAdd.setOnClickListener(hm.ClickListener(this, 5))
    }

    override fun listenEvents() {}
}
