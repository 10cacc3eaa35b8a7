package uz.agrobank.mobile.ui.screen.insurance.insuranceFinishScreen

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.base3.ViewBindingHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InsuranceFinishScreenBinding

/** The policy is bought; "done" returns to the main screen. */
class InsuranceFinishScreen : ViewBindingHiltFragment<InsuranceFinishScreenBinding>(InsuranceFinishScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.insuranceFinishDone.setOnClickListener {
            findNavController().popBackStack()
            findNavController().navigate(R.id.mainScreen)
        }
    }

    override fun listenEvents() {}
}
