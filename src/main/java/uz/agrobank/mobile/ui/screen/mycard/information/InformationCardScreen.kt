/*
 * Before its view is built, the screen posts {"cardUuid": card_uuid} through the exchange
 * repository's card information call and stores the callApi result in the view model's
 * cardInfoResult. listenEvents watches that value: loading opens the progress dialog, success
 * closes it and rebuilds the rows, and an error closes it and opens the error dialog. The back
 * arrow pops the navigation stack, and the other lifecycle hooks do nothing.
 */
package uz.agrobank.mobile.ui.screen.mycard.information

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.prefs2.AppPreferences
import app.remote.newCardInformation
import com.google.gson.JsonObject
import informationcard.HiltInformationCardBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.databinding.InformationCardScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import utils.UiUtils

/**
 * The card's details (card_uuid): number, holder, expiry, balance, bank and state, as the card
 * information request answers.
 */
class InformationCardScreen : HiltInformationCardBaseFragment<InformationCardScreenBinding>({ p0, p1, p2 -> InformationCardScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // viewModels() scopes the view model to this fragment, so another card's screen gets its own
    // cardInfoResult.
    val viewModel by viewModels<InfoMyCardScreenVM>()

    /** The card's QR code that hm.ClickListener kind 25 shows enlarged. */
    var qrBitmap: android.graphics.Bitmap? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // A missing card_uuid argument goes into the body as a JSON null.
        val body = JsonObject().apply { addProperty("cardUuid", arguments?.getString("card_uuid")) }
        lifecycleScope.launch {
            // The value is set only after callApi returns, so the observer gets the finished
            // result of this call.
            viewModel.cardInfoResult.value = CoroutineUtils.callApi { viewModel.exchangeRepository.provider.newCardInformation("P5", body) }
        }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.infoCardBack.text = "←"
    }

    override fun actions() {
        binding.infoCardBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        // Bound to viewLifecycleOwner, LiveData hands the last result to a rebuilt view, so the
        // rows come back without a new request.
        viewModel.cardInfoResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // With no nested data, the loading dialog closes and nothing is drawn.
                    result.data?.data?.let { show(it) }
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }

    private fun show(card: Card) {
        // Cleared first so a second success does not duplicate the rows.
        binding.infoCardRows.removeAllViews()
        // pan wins over cardNumber, and formattedBalance over balanceMain; "1 250.00" with
        // currency "UZS" becomes "1 250.00 UZS", and with no balance the row is null.
        for (row in listOf(card.title, card.pan ?: card.cardNumber, card.name, card.exp, (card.formattedBalance ?: card.balanceMain)?.let { "$it ${card.currency.orEmpty()}" }, card.bankName, card.status))
            // Null or empty values are skipped, so no blank lines appear.
            if (!row.isNullOrEmpty()) binding.infoCardRows.addView(TextView(requireContext()).apply { text = row })
    }
}
