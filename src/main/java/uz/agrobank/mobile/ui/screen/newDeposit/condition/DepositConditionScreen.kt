/*
 * Opens a new deposit of the product passed as "id" and "title". initView shows the title, loads
 * the user's cards on IO and keeps the first as the paying card. The open button turns the typed
 * sum into a count with tiyins and sends id, card_uuid and amount through the view model.
 * openResult is observed: success moves to the method screen with the backend's kassa_id and
 * amount, and any other non-loading state shows the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.condition

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositConditionScreenBinding
import androidx.lifecycle.lifecycleScope
import app.deposit2.DepositConditionFragmentBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.newDeposit.dataObject
import uz.agrobank.mobile.ui.screen.newDeposit.text
import uz.agrobank.mobile.ui.screen.newDeposit.tiyins

/**
 * Opening a deposit of one product (arguments "id", "title"): the first sum, paid from the user's
 * card, is sent; the backend holds it and the method screen asks to confirm.
 */
class DepositConditionScreen :
    DepositConditionFragmentBase<DepositConditionScreenBinding>(DepositConditionScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: DepositConditionScreenViewModel by viewModels()

    /**
     * Null until the card list loads, and still null if the list is empty.
     */
    var card: Card? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.conditionTitle.text = arguments?.getString("title")
        val repository = viewModel.repository // the lazy view model is made here, on the main thread (not raced from IO)
        viewLifecycleOwner.lifecycleScope.launch {
            card = withContext(Dispatchers.IO) { repository.cards() }.firstOrNull()
            // The card shows as number, formatted balance and currency joined with " · ". The text
            // is cleared when there is no card.
            binding.conditionCard.text = card?.let { "${it.cardNumber} · ${it.formattedBalance} ${it.currency}" }
        }
    }

    override fun actions() {
        binding.openButton.setOnClickListener {
            // When tiyins returns null, the tap ends without sending a request.
            val sum = tiyins(binding.amountInput.text) ?: return@setOnClickListener
            val body = JsonObject()
            // getInt already returns 0 for a missing key, so the ?: 0 only covers a null arguments
            // bundle.
            body.addProperty("id", arguments?.getInt("id") ?: 0)
            body.addProperty("card_uuid", card?.uuid)
            body.addProperty("amount", sum)
            viewModel.openDeposit("DEPOSIT", body)
        }
    }

    override fun listenEvents() {
        viewModel.openResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // Only kassa_id and amount from the answer's object are passed on to the method
                // screen.
                val confirm = result.data.dataObject()
                findNavController().navigate(R.id.depositMethodScreen, bundleOf(
                    "kassa_id" to confirm.text("kassa_id"), "amount" to confirm.text("amount")))
            } else if (result.status != ResultStatus.LOADING) {
                // Every status other than success or loading opens the error dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
