/*
 * Shows a deposit success screen whose title and description come from the "message" and
 * "description" fragment arguments, then sends the user back to the main screen. The system back
 * press and the go-back button both pop the navigation stack down to mainScreen and keep it. The
 * button also selects the main tab of the activity's bottom navigation. The back press does that
 * only when the "check" argument is true. The base class drives the lifecycle hooks, and most of
 * them are empty here.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.success

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.hilt.depositsuccess.BaseHiltDepositSuccessFragment
import app.utils.fullScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositSuccessBinding

class DepositSuccessScreen :
    BaseHiltDepositSuccessFragment<DepositSuccessBinding>(DepositSuccessBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
    }

    override fun actions() {
        // The callback is registered with this fragment as lifecycle owner, so it only intercepts
        // back presses while the fragment is started and is removed along with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.mainScreen, false)

                    // A missing "check" value or null arguments count as false.
                    if (arguments?.getBoolean("check",false) ?: false)
                        // The activity layout must contain container_bottomnav_view, or the
                        // non-null assertion throws.
                        requireActivity()
                                .findViewById<BottomNavigationView>(R.id.container_bottomnav_view)!!.selectedItemId = R.id.mainScreen
                    else
                        findNavController().popBackStack(R.id.mainScreen, false)
                }
            }
        )
        binding.goBackButton.setOnClickListener {
            findNavController().popBackStack(R.id.mainScreen, false)
            requireActivity()
                    .findViewById<BottomNavigationView>(R.id.container_bottomnav_view)!!.selectedItemId = R.id.mainScreen
        }
    }

    override fun listenEvents() {
    }

    override fun onBeforeViewCreatedNetworkRequests() {
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            // A null message is not equal to "", so missing arguments also take this branch and
            // both texts are set to null.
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
        // Runs on every resume, so the full-screen mode is applied again after returning from
        // another screen.
        activity?.fullScreen()
    }

    override fun onAfterPause() {
    }

    override fun onBeforeStop() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
