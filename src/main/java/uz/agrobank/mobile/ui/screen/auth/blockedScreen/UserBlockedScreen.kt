/*
 * Shows a blocking message and a single button that leaves the screen. The message comes from the
 * navigation arguments when one is given.
 */
package uz.agrobank.mobile.ui.screen.auth.blockedScreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import auth.blocked.BaseHiltBlockedFragment
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.UserBlockedScreenBinding

/**
 * Shown when the backend blocks the user: the message it gave (argument "message"), or a general
 * one; the button leaves the screen.
 */
class UserBlockedScreen :
    BaseHiltBlockedFragment<UserBlockedScreenBinding>(UserBlockedScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // A missing, empty or whitespace-only message falls back to the app's general text.
        binding.blockedMessage.text = arguments?.getString("message")?.takeIf { it.isNotBlank() }
            ?: getString(R.string.blocked_message)
    }

    override fun actions() {
        binding.blockedButton.setDebouncedClick(500) {
            // If there is nothing left to pop, this screen is the last one on the stack, so the
            // activity is closed instead.
            if (!findNavController().popBackStack()) requireActivity().finish()
        }
    }

    override fun listenEvents() {}
}
