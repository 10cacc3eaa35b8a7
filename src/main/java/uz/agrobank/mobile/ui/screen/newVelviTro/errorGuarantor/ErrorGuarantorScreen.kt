/*
 * Shows why the guarantor failed and lets the user name another one. The retry button sends the
 * typed phone for the "bpr_id" application through setGuarantor. result is observed: a SUCCESS
 * opens checkGuarantorScreen with the same bpr_id to check the new code, and other non-LOADING
 * statuses show the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ErrorGuarantorScreenBinding
import androidx.fragment.app.activityViewModels
import app.ui.base.ViewBindingFragment

/**
 * The guarantor did not confirm (arguments "bpr_id", "message"): another guarantor's phone is sent
 * and the new code is checked on the guarantor screen.
 */
class ErrorGuarantorScreen : ViewBindingFragment<ErrorGuarantorScreenBinding>(ErrorGuarantorScreenBinding::inflate) {

    /**
     * The view model is still stored by this fragment; only its factory is taken from the
     * activity.
     */
    val viewModel: ErrorGuarantorVM by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.errorText.text = arguments?.getString("message")
    }

    override fun actions() {
        binding.retryButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("guarantorPhone", binding.guarantorPhone.text.toString())
            // A missing "bpr_id" is sent as an empty string.
            viewModel.setGuarantor(arguments?.getString("bpr_id").orEmpty(), body)
        }
    }

    override fun listenEvents() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The argument may be null here; CheckGuarantorScreen then falls back to
                // NewMainVelviTroScreen.loanId.
                findNavController().navigate(R.id.checkGuarantorScreen, bundleOf("bpr_id" to arguments?.getString("bpr_id")))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
