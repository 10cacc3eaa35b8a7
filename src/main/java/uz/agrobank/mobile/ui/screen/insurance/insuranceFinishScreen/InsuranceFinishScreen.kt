/*
 * Shows the bought policy's number and validity dates from its arguments; a missing argument shows
 * as empty text. Its done button leaves the insurance flow for the main screen.
 */
package uz.agrobank.mobile.ui.screen.insurance.insuranceFinishScreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.base3.ViewBindingHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InsuranceFinishScreenBinding

/** The policy is bought (arguments "policyNumber", "from", "to"); "done" returns to the main screen. */
class InsuranceFinishScreen : ViewBindingHiltFragment<InsuranceFinishScreenBinding>(InsuranceFinishScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The three values fill the policy_bought string's format arguments in this order: number,
        // start, end.
        binding.insuranceFinishText.text = getString(R.string.policy_bought, arguments?.getString("policyNumber").orEmpty(),
            arguments?.getString("from").orEmpty(), arguments?.getString("to").orEmpty())
    }

    override fun actions() {
        binding.insuranceFinishDone.setOnClickListener {
            // This screen leaves the back stack first, so it is not kept beneath the main screen.
            findNavController().popBackStack()
            findNavController().navigate(R.id.mainScreen)
        }
    }

    override fun listenEvents() {}
}
