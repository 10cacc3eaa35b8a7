/*
 * When the view is set up, loads the client's cards and takes the first one as the payout card.
 * That card is kept in a companion field so later steps can read it. The apply button does nothing
 * until the agreement is accepted. It then posts the product id, the sum read by tiyins, the term
 * and the card's uuid for checking. A successful check stores the returned application id in
 * NewMainVelviTroScreen.guarantorId and opens the waiting screen with it as "bpr_id".
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VelvitroFirstStepScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.velvitro.step1.HiltVelviTroFirstStepFragment
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
/**
 * The application's first step: the sum, the term and the card in sums the loan is paid to, with
 * the offer accepted; the backend scores it and the waiting screen follows the answer.
 */
class VelviTroFirstStepScreen :
    HiltVelviTroFirstStepFragment<VelvitroFirstStepScreenBinding>(VelvitroFirstStepScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: VelviTroFirstStepVM by viewModels()

    /**
     * Because it lives in the companion object, this value outlives the screen and is shared by
     * every instance until it is replaced.
     */
    companion object {
        /** The card the loan is paid out to, read by the later steps. */
        var selectedCard: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Shows whatever NewMainVelviTroScreen last stored in its companion field.
        binding.productTitle.text = NewMainVelviTroScreen.title
        val api = viewModel.repository.api
        viewModel.fetchInto(viewModel.creditCardData) { api.velvitroService.getAgroCardList("P3.1", JsonObject()) }
    }

    override fun actions() {
        binding.agreeBox.setOnCheckedChangeListener { _, checked -> viewModel.setAgreementAccepted(checked) }
        binding.applyButton.setOnClickListener {
            // Comparing with true means a null agreement value also blocks the request.
            if (viewModel.agreementFlow.value != true) return@setOnClickListener
            val body = JsonObject()
            // The "id" navigation argument wins. Without it, the id that NewMainVelviTroScreen
            // stored is used.
            body.addProperty("id", arguments?.getString("id") ?: NewMainVelviTroScreen.loanId)
            // A sum that tiyins cannot read is sent as 0, and a term that is not a number is sent
            // as 0 months. The backend, not this screen, decides whether these are valid.
            body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
            body.addProperty("months", binding.termInput.text.toString().toIntOrNull() ?: 0)
            // If the card list has not loaded, or was empty, the uuid is sent as null.
            body.addProperty("cardUuid", selectedCard?.uuid)
            viewModel.fetchInto(viewModel.checkResult) { app.remote.checkVelviTro(viewModel.repository.api, "P3.1", body) }
        }
    }

    override fun listenEvents() {
        viewModel.creditCardData.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // An empty or missing card list resets the payout card to null and clears the
                // shown number.
                selectedCard = result.data?.data?.cardsList.orEmpty().firstOrNull()
                binding.payoutCard.text = selectedCard?.cardNumber
            }
        }
        viewModel.checkResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The answer's data keeps the application id (its bpr_id) in creditBody.
                val bprId = com.google.gson.Gson().toJsonTree(result.data).asJsonObject
                    .getAsJsonObject("data")?.get("creditBody")?.asString
                // The id is stored before navigating, so the guarantor and insurance steps use the
                // same application id that the waiting screen receives.
                NewMainVelviTroScreen.guarantorId = bprId
                findNavController().navigate(R.id.waitingScoringScreen, bundleOf("bpr_id" to bprId))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
