/*
 * Withdraws a sum from a deposit to a card. initView loads the user's cards on IO into items and
 * defaults card to the first one when none is set. Pressing the keyboard's done action on the
 * amount field builds the withdrawal body and calls getMoneyToCardBack. getMoneyResult drives a
 * loading indicator, navigation to the withdrawal accept screen with the backend's kassa_id and
 * amount on success, and the error dialog otherwise. card and items are JVM fields, so code
 * outside this class can read and set them directly.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.getMoney

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import getmoney.GetDepositMoneyScreenBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.GetDepositMoneyScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit

/**
 * Taking money off a deposit (argument "deposit") to one of the user's cards: the sum typed in is
 * sent when the field's done action fires; the answer is the sum to confirm.
 */
class GetDepositMoneyScreen :
    GetDepositMoneyScreenBase<GetDepositMoneyScreenBinding>(GetDepositMoneyScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: GetDepositMoneyScreenVM by viewModels()

    var deposit: ResponseDeposit? = null

    /**
     * A card already set before the list arrives is kept. Only a null card is replaced by the
     * first entry.
     */
    @JvmField var card: Card? = null

    /**
     * Cleared and refilled on each load, so it holds the latest list and does not grow.
     */
    @JvmField val items = ArrayList<Card>()

    companion object {
        /** Read by getmoney.AmountTextWatcher as it checks the typed sum. */
        @JvmField
        val stable = 0
    }

    override fun onBeforeViewCreatedNetworkRequests() {
        deposit = arguments?.getSerializable("deposit") as? ResponseDeposit
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        val repository = viewModel.repository // the lazy view model is made here, on the main thread (not raced from IO)
        viewLifecycleOwner.lifecycleScope.launch {
            val cards = withContext(Dispatchers.IO) { repository.cards() }
            items.clear()
            items.addAll(cards)
            if (card == null) card = items.firstOrNull()
        }
    }

    override fun actions() {
        // Returns true only for done, so only that action is consumed. Other editor actions keep
        // their default handling.
        binding.amountInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) getMoney()
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    private fun getMoney() {
        try {
            val body = JsonObject()
            // The uuid property carries localStorage.region, and branch_id below carries the
            // deposit's branch.
            body.addProperty("uuid", localStorage.region)
            body.addProperty("book_id", deposit?.depositId.toString())
            // Spaces grouping the digits are removed and the decimal point moves two places right.
            // For example, "1 250.5" becomes 125050, and "12.345" becomes 1234.5, which toLong
            // cuts to 1234. Text that is not a number throws and lands in the catch.
            body.addProperty("amount", binding.amountInput.text.toString().replace(" ", "").toBigDecimal().movePointRight(2).toLong())
            body.addProperty("cardUuid", card?.uuid)
            body.addProperty("branch_id", deposit?.branch)
            viewModel.getMoneyToCardBack("", body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun listenEvents() {
        viewModel.getMoneyResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Loading shows the indicator, and every other branch hides it before acting.
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Fields are read from the nested "data" object. A missing object or field
                    // becomes a null argument.
                    val confirm = result.data?.getAsJsonObject("data")
                    findNavController().navigate(R.id.getDepositAcceptScreen, bundleOf(
                        "kassa_id" to confirm?.get("kassa_id")?.asString, "amount" to confirm?.get("amount")?.asString))
                }
                else -> {
                    // Covers every status that is neither loading nor success.
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
