/*
 * Confirms the payout of an approved loan. It shows the "summa" argument and the card chosen on
 * the first step, read from the shared VelviTroFirstStepScreen.selectedCard. The confirm button
 * sends that card's uuid and the sum typed here through VelviTroConfirmVM.payOut. payoutResult
 * then leads to the success screen or the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VelvitroConfirmScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import velvitro.confirm.VelviTroConfirmInjectFragment
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen
/** Confirms the micro-loan (arguments "bpr_id", "summa"): the sum asked for is paid out to the first step's card. */
class VelviTroConfirmScreen :
    VelviTroConfirmInjectFragment<VelvitroConfirmScreenBinding>(VelvitroConfirmScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: VelviTroConfirmVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.confirmSum.text = arguments?.getString("summa")
        // selectedCard is read once, when the view is set up; if it is null the field stays empty.
        binding.confirmCard.text = VelviTroFirstStepScreen.selectedCard?.cardNumber
    }

    override fun actions() {
        binding.confirmButton.setOnClickListener {
            val body = JsonObject()
            // A null selectedCard sends "cardUuid" as JSON null.
            body.addProperty("cardUuid", VelviTroFirstStepScreen.selectedCard?.uuid)
            // The sum sent is the one typed on this screen, not the "summa" argument; input that
            // tiyins cannot read becomes 0.
            body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
            // Step 2's first-commit ActionToVelviTroConfirmScreen carries no "bpr_id": its application is NewMainVelviTroScreen.loanId.
            viewModel.payOut(arguments?.getString("bpr_id") ?: uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen.loanId.orEmpty(), body)
        }
    }

    override fun listenEvents() {
        viewModel.payoutResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The success screen gets the raw typed text, not the tiyin value that was sent.
                findNavController().navigate(R.id.successChargingMoneyScreen, bundleOf("amount" to binding.amountInput.text.toString()))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
