package uz.agrobank.mobile.ui.screen.solbeFen.torviNo

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.solbefen.HiltCardFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NoHumoCardScreenBinding

/**
 * Shown instead of the contactless wallet when the wallet holds no activated Humo card (the card
 * sheet deleted an unusable wallet before coming here): "add" leads to the Humo cards to put in
 * the wallet (ListCardsScreen), the other button goes back.
 */
class NoHumoCardScreen : HiltCardFragment<NoHumoCardScreenBinding>({ p0, p1, p2 -> NoHumoCardScreenBinding.inflate(p0, p1, p2) }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.noHumoCardText.setText(R.string.wallet_no_card)
    }

    override fun actions() {
        binding.noHumoCardBack.setOnClickListener { findNavController().popBackStack() }
        (binding.noHumoCardBack.parent as android.view.View).findViewById<android.view.View>(R.id.no_humo_card_add)!!.setOnClickListener {
            findNavController().navigate(R.id.listCardsScreen)
        }
    }

    override fun listenEvents() {}
}
