package uz.agrobank.mobile.ui.screen.newDeposit.topUp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositTopUpScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.injection.depositTopUp.HiltDepositTopUpBase

/** Topping up a deposit (argument "deposit") from the card the user picks among those that allow it; the accept screen confirms. */
class DepositTopUpScreen :
    HiltDepositTopUpBase<DepositTopUpScreenBinding>(DepositTopUpScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: DepositTopUpScreenVM by viewModels()

    var deposit: uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit? = null

    /** The cards that allow a top-up and the one the money comes from. */
    var cards: List<uz.agrobank.mobile.newDataModel.card.dataCard.Card> = emptyList()
    var card: uz.agrobank.mobile.newDataModel.card.dataCard.Card? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        deposit = arguments?.getSerializable("deposit") as? uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
        binding.depositTitle.text = deposit?.name
        val vm = viewModel // the view model made here on the main thread: a first use inside the IO block races listenEvents' and makes a second one
        viewLifecycleOwner.lifecycleScope.launch {
            cards = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { vm.filterTopUpCards() }.toList()
            pickCard(0)
        }
    }

    /** The card at [index] pays; the rows show the cards, the chosen one marked. */
    fun pickCard(index: Int) {
        card = cards.getOrNull(index)
        binding.topUpCard.showRows(cards.map { (if (it == card) "● " else "") + it.cardNumber }) { pickCard(it) }
    }

    override fun actions() {
        binding.topUpButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("book_id", deposit?.depositId.toString())
            body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
            body.addProperty("cardUuid", card?.uuid)
            viewModel.topUp("DEPOSIT", body)
        }
    }

    override fun listenEvents() {
        viewModel.topUpResultLive.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                val confirm = result.data?.getAsJsonObject("data")
                findNavController().navigate(R.id.depositAcceptScreen, bundleOf("type" to "put",
                    "kassa_id" to confirm?.get("kassa_id")?.asString, "amount" to confirm?.get("amount")?.asString))
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
