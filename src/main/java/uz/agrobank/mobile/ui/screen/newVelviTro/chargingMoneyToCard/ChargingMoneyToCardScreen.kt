/*
 * Pays an approved loan out to a card. initView shows the "amount" argument and loads the saved
 * cards off the main thread, keeping the first UZS card as the payout card. The payout button
 * sends that card's uuid and the typed sum in tiyins, for the "bpr_id" application, through
 * chargeContract. chargingResult is observed: success opens successChargingMoneyScreen with the
 * typed text, and any other non-LOADING status shows the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ChargingMoneyToCardScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.velvitro.chargingmoney.ChargingMoneyToCardFragmentBase

/** Pays (part of) an approved micro-loan (argument "bpr_id") out to one of the user's cards in sums. */
class ChargingMoneyToCardScreen :
    ChargingMoneyToCardFragmentBase<ChargingMoneyToCardScreenBinding>(ChargingMoneyToCardScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: ChargingMoneyToCardVM by viewModels()

    /**
     * Null until the card load finishes, or when there is no UZS card; in both cases "cardUuid" is
     * sent as JSON null.
     */
    var card: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null

    /** The loan paid out (its bpr_id names it to the backend; app/deposit/accept2/ScreenClickListener kind 6). */
    var velvitro: uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.VelvitroData? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.approvedSum.text = arguments?.getString("amount")
        val vm = viewModel // the view model made here on the main thread: a first use inside the IO block races listenEvents' and makes a second one
        viewLifecycleOwner.lifecycleScope.launch {
            // The DAO read runs on IO. firstOrNull takes the first match in DAO order; for
            // example, cards [USD, UZS a, UZS b] give a.
            card = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { vm.cards() }.firstOrNull { it.currency == "UZS" }
            // After withContext the coroutine is back on the main thread, so writing to binding is
            // allowed here.
            binding.payoutCard.text = card?.cardNumber
        }
    }

    override fun actions() {
        binding.payoutButton.setOnClickListener {
            // A missing argument becomes an empty string, which is what reaches the backend.
            val bprId = arguments?.getString("bpr_id").orEmpty()
            val body = JsonObject()
            body.addProperty("cardUuid", card?.uuid)
            // Input that tiyins cannot read is sent as 0.
            body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
            viewModel.chargeContract("P3.1", bprId, body)
        }
    }

    override fun listenEvents() {
        viewModel.chargingResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The success screen gets the raw typed text, not the tiyin value that was sent.
                findNavController().navigate(R.id.successChargingMoneyScreen, bundleOf("amount" to binding.amountInput.text.toString()))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
