/*
 * Confirms a withdrawal from a deposit that the backend holds under kassa_id. It uses
 * DepositAcceptScreenVM. The accept button builds a body holding only kassa_id, runs
 * GetMoneyDepositAcceptCoroutine inside a flow on IO, and hands each emission to
 * CloseDepositAcceptCoroutine2.DepositAcceptResultCollector. acceptResult is what the screen
 * observes: success leads to the success screen and other non-loading states to the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.getAccept

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.GetDepositAcceptScreenBinding
import app.deposit.accept.GetDepositAcceptHiltFragment
import app.remote.getMoneyDepositAccept
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenVM
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import androidx.lifecycle.viewModelScope
import app.deposit.accept2.CloseDepositAcceptCoroutine2
import app.deposit.accept2.GetMoneyDepositAcceptCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Confirms taking money off a deposit, held by the backend under "kassa_id"; then the success screen. */
class GetDepositAcceptScreen :
    GetDepositAcceptHiltFragment<GetDepositAcceptScreenBinding>(GetDepositAcceptScreenBinding::inflate) {

    val viewModel: DepositAcceptScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.acceptTitle.setText(R.string.withdraw)
        binding.acceptAmount.text = arguments?.getString("amount")
    }

    override fun actions() {
        binding.acceptButton.setOnClickListener {
            val body = JsonObject()
            // A missing argument puts a JSON null kassa_id in the body.
            body.addProperty("kassa_id", arguments?.getString("kassa_id"))
            // This launches in the view model's scope, so the request keeps running if the view is
            // destroyed. Each tap starts another one.
            viewModel.viewModelScope.launch {
                // The coroutine object gets the flow's collector (this) to emit through. flowOn
                // moves that work to IO, while the collector passed to collect runs on the main
                // dispatcher.
                flow { GetMoneyDepositAcceptCoroutine(viewModel.faqRepository, "DEPOSIT", body).invoke(this) }
                    .flowOn(Dispatchers.IO).collect(CloseDepositAcceptCoroutine2.DepositAcceptResultCollector(viewModel))
            }
        }
    }

    override fun listenEvents() {
        viewModel.acceptResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The description is the amount shown on this screen, and the message reuses the
                // withdraw title.
                findNavController().navigate(R.id.depositSuccessScreen, bundleOf(
                    "message" to getString(R.string.withdraw), "description" to binding.acceptAmount.text.toString()))
            } else if (result.status != ResultStatus.LOADING) {
                // Every status other than success or loading opens the error dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
