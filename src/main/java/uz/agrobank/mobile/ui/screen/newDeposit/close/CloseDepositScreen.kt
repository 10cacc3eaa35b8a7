/*
 * Closes a deposit and pays it out to the user's first card. initView loads the cards on the IO
 * dispatcher, keeps the first as the payout card and shows its number. The close button sends
 * book_id and card_uuid through the view model, whose closeResult LiveData drives what happens
 * next. On success, kassa_id and amount are read from the answer and passed to the accept screen
 * with type "close". Any non-loading failure shows the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.close

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CloseDepositScreenBinding
import androidx.lifecycle.lifecycleScope
import app.click.ViewBindingHiltFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
import uz.agrobank.mobile.ui.screen.newDeposit.dataObject
import uz.agrobank.mobile.ui.screen.newDeposit.text

/**
 * Closing a deposit (argument "deposit"): its balance and interest are paid out to the user's
 * card; the backend holds the payout and the accept screen confirms it.
 */
class CloseDepositScreen :
    ViewBindingHiltFragment<CloseDepositScreenBinding>(CloseDepositScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: CloseDepositScreenVM by viewModels()

    var deposit: ResponseDeposit? = null

    /**
     * Stays null until the card list arrives, and stays null if the list is empty.
     */
    var card: Card? = null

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
            // firstOrNull takes the first card returned, and this screen offers no other choice.
            // withContext resumes on the main thread, so the binding is set from there.
            card = withContext(Dispatchers.IO) { repository.cards() }.firstOrNull()
            binding.closeCard.text = card?.cardNumber
        }
    }

    override fun actions() {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        // Every tap starts a new request. A tap before the cards arrive sends a JSON null
        // card_uuid, because Gson's addProperty stores a null String as JsonNull.
        binding.closeButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("book_id", deposit?.depositId.toString())
            body.addProperty("card_uuid", card?.uuid)
            viewModel.closeDeposit("DEPOSIT", body)
        }
    }

    override fun listenEvents() {
        viewModel.closeResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // The answer's kassa_id and amount become the accept screen's arguments, with type
                // "close" beside them.
                val confirm = result.data.dataObject()
                findNavController().navigate(R.id.depositAcceptScreen, bundleOf("type" to "close",
                    "kassa_id" to confirm.text("kassa_id"), "amount" to confirm.text("amount")))
            } else if (result.status != ResultStatus.LOADING) {
                // Every status other than success or loading, such as an error, opens the error
                // dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
