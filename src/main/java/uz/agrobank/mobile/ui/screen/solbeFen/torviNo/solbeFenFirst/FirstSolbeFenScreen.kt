/*
 * Lists the client's cards as text rows and marks the one already in the wallet. It also offers
 * adding a card and paying. initView asks the view model to load the cards, and each emission of
 * humoCards rebuilds the rows in listenEvents. Pay is enabled only when both a wallet card uid and
 * a wallet PIN are stored, and it leads to the PIN check before the payment window.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import javax.inject.Inject
import ui.hilt.HiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.FirstSolbeFenScreenBinding

/**
 * The contactless wallet's first screen: the client's Humo cards; with a card in the wallet (a
 * stored card uid and wallet PIN) it pays after the PIN check, otherwise it leads to choosing a card.
 */
class FirstSolbeFenScreen : HiltFragment<FirstSolbeFenScreenBinding>({ p0, p1, p2 -> FirstSolbeFenScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<FirstSolbeFenVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.firstSolbeFenBack.text = "←"
        // The PIN check screen clears the stored PIN after three wrong tries in a row, so pay
        // becomes disabled the next time this view is built.
        binding.firstSolbeFenPay.isEnabled = !localStorage.torviNoCardUid.isNullOrEmpty() && localStorage.torviNoPin.isNotEmpty()
        viewModel.loadHumoCards()
    }

    override fun actions() {
        binding.firstSolbeFenBack.setOnClickListener { findNavController().popBackStack() }
        binding.firstSolbeFenAdd.setOnClickListener { findNavController().navigate(R.id.listCardsScreen) }
        binding.firstSolbeFenPay.setOnClickListener { findNavController().navigate(R.id.checkSolbeFenPinCode) }
    }

    override fun listenEvents() {
        // Every emission clears the container first, so reloading replaces the rows rather than
        // adding to them.
        viewModel.humoCards.observe(viewLifecycleOwner) { cards ->
            binding.firstSolbeFenCards.removeAllViews()
            for (card in cards) {
                binding.firstSolbeFenCards.addView(TextView(requireContext()).apply {
                    // The check mark goes only on the card whose uuid equals the stored wallet
                    // card uid.
                    text = if (card.uuid == localStorage.torviNoCardUid) "${card.pan} ✓" else card.pan
                })
            }
        }
    }
}
