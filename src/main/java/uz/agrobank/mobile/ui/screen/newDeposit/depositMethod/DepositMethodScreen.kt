/*
 * Confirms a deposit opening that the backend holds under kassa_id. The id is read from the
 * arguments before the view is built, and the amount is shown as passed. The accept button sends
 * uuid and kassa_id through openDepositAccept on the repository's depositStateHolder, and
 * fetchInto writes the result into resultLiveData. Success goes to the success screen, and other
 * non-loading states open the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.depositMethod

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositMethodScreenBinding
import app.remote.openDepositAccept
import deposit.DepositHiltFragment
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto

/** Confirms the opening the backend holds (arguments "kassa_id", "amount"); then the success screen. */
class DepositMethodScreen :
    DepositHiltFragment<DepositMethodScreenBinding>(DepositMethodScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: DepositMethodScreenVM by viewModels()

    /**
     * Empty when the argument is absent, so the body always has a kassa_id property.
     */
    var kassaId: String = ""

    override fun onBeforeViewCreatedNetworkRequests() {
        kassaId = arguments?.getString("kassa_id").orEmpty()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.acceptTitle.setText(R.string.open_deposit)
        binding.acceptAmount.text = arguments?.getString("amount")
    }

    override fun actions() {
        binding.acceptButton.setOnClickListener {
            val body = JsonObject()
            // uuid carries whatever localStorage.getUserProfile returns.
            body.addProperty("uuid", localStorage.getUserProfile())
            body.addProperty("kassa_id", kassaId)
            val api = viewModel.repository.depositStateHolder
            // fetchInto gets the target LiveData and a lambda that makes the call. Each tap issues
            // a new confirmation.
            viewModel.fetchInto(viewModel.resultLiveData) { api.openDepositAccept("DEPOSIT", body) }
        }
    }

    override fun listenEvents() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The description reuses the amount text on screen, not a value from the answer,
                // so the success screen repeats what the user confirmed.
                findNavController().navigate(R.id.depositSuccessScreen, bundleOf(
                    "message" to getString(R.string.deposit_opened), "description" to binding.acceptAmount.text.toString()))
            } else if (result.status != ResultStatus.LOADING) {
                // Every status other than success or loading opens the error dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
