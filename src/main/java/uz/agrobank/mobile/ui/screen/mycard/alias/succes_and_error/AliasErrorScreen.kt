/*
 * Shows a failure screen for an alias operation and fills its text from the "main" and "message"
 * arguments once the view exists. The check button and the system back press both send the user to
 * the main screen. When "main" is true they pop the back stack down to mainScreen. Otherwise they
 * select the main tab in the activity's bottom navigation. A second button selects the chat tab
 * instead. The handlers read fromMain when they fire, so the value set in onAfterCreatedView is
 * the one they act on.
 */
package uz.agrobank.mobile.ui.screen.mycard.alias.succes_and_error

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.ui.base.ViewBindingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import ov.hideKeyboard
import ov.setDebouncedClick as setDebouncedClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PaymentErrorScreenBinding

class AliasErrorScreen :
    ViewBindingFragment<PaymentErrorScreenBinding>(PaymentErrorScreenBinding::inflate) {

    /**
     * Set from the "main" argument and read by the button and back handlers; it stays false when
     * no arguments were passed.
     */
    private var fromMain: Boolean? = false

    override fun actions() {

        // Opened from the main screen: pop back to it, otherwise switch the bottom tab
        binding.errorCheckButton.setDebouncedClickListener(500) {
            if (fromMain == true) {
                findNavController().popBackStack(R.id.mainScreen, false)
            } else
                requireActivity().findViewById<BottomNavigationView>(R.id.container_bottomnav_view)?.selectedItemId =
                    R.id.mainScreen
        }
        // Registered with this fragment as lifecycle owner, so it takes over back presses only
        // while the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromMain == true) {
                    findNavController().popBackStack(R.id.mainScreen, false)
                } else
                    requireActivity().findViewById<BottomNavigationView>(R.id.container_bottomnav_view)?.selectedItemId =
                        R.id.mainScreen


            }

        })
        binding.openChatScreen.setDebouncedClickListener(500) {
            requireActivity().findViewById<BottomNavigationView>(R.id.container_bottomnav_view)?.selectedItemId =
                R.id.chatMainScreen
        }

    }


    override fun initView() {

    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            // getBoolean already returns false for a missing key, so the elvis fallback only
            // applies when arguments is null.
            fromMain = arguments?.getBoolean("main") ?: false
            binding.paymentErrorText.text = getString(R.string.error_text)
            // An absent message shows an empty error text, not the literal "null".
            binding.errorMessage.text = arguments?.getString("message") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBeforeViewCreatedNetworkRequests() {
    }

    override fun onBeforeResume() {
        activity?.hideKeyboard()
    }

    override fun onAfterPause() {
    }

    override fun onBeforeStop() {
    }

    override fun listenEvents() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
