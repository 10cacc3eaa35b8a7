package uz.agrobank.mobile.ui.screen.newDeposit.accept

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositAcceptScreenBinding
import app.deposit.accept2.HiltDepositAcceptFragment
import app.remote.closeDepositAccept
import app.remote.putMoneyDepositAcceptCall
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto

/**
 * Confirms a top-up (argument "type" = "put") or a closing ("close") the backend holds under
 * "kassa_id"; then the success screen.
 */
class DepositAcceptScreen :
    HiltDepositAcceptFragment<DepositAcceptScreenBinding>(DepositAcceptScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: DepositAcceptScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.acceptTitle.setText(if (arguments?.getString("type") == "close") R.string.p10_close_deposit else R.string.p10_top_up)
        binding.acceptAmount.text = arguments?.getString("amount")
    }

    override fun actions() {
        binding.acceptButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("kassa_id", arguments?.getString("kassa_id"))
            val api = viewModel.faqRepository.remoteDataSource
            if (arguments?.getString("type") == "close") {
                viewModel.fetchInto(viewModel.acceptResult) { api.closeDepositAccept("DEPOSIT", body) }
            } else {
                viewModel.fetchInto(viewModel.acceptResult) { putMoneyDepositAcceptCall(api, "DEPOSIT", body) }
            }
        }
    }

    override fun listenEvents() {
        viewModel.acceptResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                findNavController().navigate(R.id.depositSuccessScreen, bundleOf(
                    "message" to binding.acceptTitle.text.toString(), "description" to binding.acceptAmount.text.toString()))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
