/*
 * Shows the same deposit success layout as the first success screen, filled from the "message" and
 * "description" arguments. It leaves by popping the stack inclusively, so mainScreen itself is
 * removed as well. While resumed, it draws the layout under a transparent status bar with dark
 * status icons. Before stopping, it keeps only the light-status-bar flag, so the next screen is no
 * longer laid out beneath the status bar.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.success

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.hilt.depositsuccess.BaseHiltDepositSuccessSecondFragment
import app.utils.fullScreen
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositSuccessBinding

class DepositSuccessScreenSecond :
    BaseHiltDepositSuccessSecondFragment<DepositSuccessBinding>(DepositSuccessBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
    }

    override fun actions() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Passing true also pops mainScreen itself, unlike the first success screen,
                    // which keeps it.
                    findNavController().popBackStack(R.id.mainScreen, true)
                }
            }
        )
        binding.goBackButton.setOnClickListener {
            findNavController().popBackStack(R.id.mainScreen, true)
        }
    }

    override fun listenEvents() {
    }

    override fun onBeforeViewCreatedNetworkRequests() {
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            // A null message is not equal to "", so it also takes this branch.
            if (arguments?.getString("message") != "") {
                binding.paymentSuccessText.text = arguments?.getString("message")
                binding.successMessage.text = arguments?.getString("description")
            } else {
                binding.successMessage.text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBeforeResume() {
        activity?.fullScreen()
        // The assignment replaces every flag set before it, including any set by fullScreen just
        // above.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }

    override fun onAfterPause() {
    }

    override fun onBeforeStop() {
        // Drops the layout-fullscreen flag set on resume while keeping dark status-bar icons.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
