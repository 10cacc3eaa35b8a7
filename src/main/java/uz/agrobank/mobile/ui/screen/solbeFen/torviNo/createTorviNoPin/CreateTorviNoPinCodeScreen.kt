/*
 * Sets the wallet PIN for a card just added to the wallet. On save, the first field must hold
 * exactly four characters and the confirmation field must match it; otherwise the title shows a
 * message. On success, the hashed PIN is stored and the success screen opens. The stored value is
 * what the PIN check screen compares against, and the first wallet screen needs it to be non-empty
 * before it enables pay.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.prefs2.AppPreferences
import javax.inject.Inject
import torvino.BaseHiltFragment
import utils.hashPin
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CreateTorviNoPinCodeScreenBinding

/**
 * The wallet PIN of a card just put in the wallet: four digits typed twice are kept (by their hash)
 * as the wallet PIN, then the success screen opens.
 */
class CreateTorviNoPinCodeScreen : BaseHiltFragment<CreateTorviNoPinCodeScreenBinding>({ p0, p1, p2 -> CreateTorviNoPinCodeScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.torviNoPinInput.requestFocus()
    }

    override fun actions() {
        binding.torviNoPinSave.setOnClickListener {
            val pin = binding.torviNoPinInput.text.toString()
            when {
                // The length is checked first. So "123" with a matching confirmation still shows
                // the length message, and a mismatch is reported only once the length is right.
                pin.length != 4 -> binding.torviNoPinTitle.setText(R.string.wallet_pin_length)
                pin != binding.torviNoPinConfirm.text.toString() -> binding.torviNoPinTitle.setText(R.string.wallet_pin_mismatch)
                else -> {
                    // Only the hash is kept. The check screen tests typed digits against this
                    // value with matchesPin.
                    localStorage.torviNoPin = pin.hashPin()
                    // popUpTo with inclusive removes the wallet's first screen and every screen
                    // above it, this one included, so back from the success screen does not land
                    // here.
                    findNavController().navigate(R.id.successSolbeFenScreen, null,
                        navOptions { popUpTo(R.id.firstSolbeFenScreen) { inclusive = true } })
                }
            }
        }
    }

    override fun listenEvents() {}
}
