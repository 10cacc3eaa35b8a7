/*
 * Shows the transfers page, which offers an add-card button that opens the add-card screen and
 * lists the recent receivers as plain text rows. The view model starts following the cached
 * receivers before the view exists, and each list it posts rebuilds the rows.
 */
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
 * The transfers page: adding a card (the first commit's app/ui/addcard/ScreenClickListener, kind 25) and
 * the recent receivers. No first-commit code names a way from it to the transfer forms, so it opens none.
 */
class TranslateVpScreen : HiltViewBindingFragment<TranslateVpScreenBinding>({ p0, p1, p2 -> TranslateVpScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<TranslateVpScreenViewModel>()

    override fun onBeforeViewCreatedNetworkRequests() {
        // This is started before the view is created, so the first list may already be waiting
        // when listenEvents begins observing.
        viewModel.getLocalP2pList()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.transferAddCardButton.setText(R.string.add_card)
    }

    override fun actions() {
        binding.transferAddCardButton.setOnClickListener { findNavController().navigate(R.id.addCardScreen, null, null) }
    }

    override fun listenEvents() {
        // Each posted list replaces every row, so no receiver is left over from an earlier list; a
        // null list shows none.
        viewModel.localP2pList.observe(viewLifecycleOwner) { receivers ->
            binding.recentReceivers.removeAllViews()
            for (receiver in receivers.orEmpty())
                binding.recentReceivers.addView(TextView(requireContext()).apply {
                    // Each row is the receiver's name and masked card number, with a missing part
                    // left empty, for example "Ali 8600 **** 1234".
                    text = "${receiver.name.orEmpty()} ${receiver.maskedPan.orEmpty()}"
                })
        }
    }
}
