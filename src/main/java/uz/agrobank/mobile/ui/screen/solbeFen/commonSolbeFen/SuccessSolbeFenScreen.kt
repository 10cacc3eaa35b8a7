/*
 * Confirms that the card was added to the contactless wallet. It has no network work, sets its
 * message in initView and wires a single button to the main screen.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.commonSolbeFen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import solbefen.HiltViewBindingFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SuccessSolbeFenBinding

/**
 * The card is in the contactless wallet; the button leads to the main screen.
 */
class SuccessSolbeFenScreen : HiltViewBindingFragment<SuccessSolbeFenBinding>({ p0, p1, p2 -> SuccessSolbeFenBinding.inflate(p0, p1, p2) }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The message comes from a string resource, so it follows the app's language.
        binding.successSolbeFenText.setText(R.string.card_in_wallet)
    }

    override fun actions() {
        binding.successSolbeFenMain.setOnClickListener {
            // The action's id ties this screen to the main screen in the navigation graph.
            findNavController().navigate(R.id.action_successSolbeFenScreen_to_mainScreen)
        }
    }

    override fun listenEvents() {}
}
