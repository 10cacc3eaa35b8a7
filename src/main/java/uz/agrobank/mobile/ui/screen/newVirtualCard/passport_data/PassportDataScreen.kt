/*
 * Collects the passport series and number plus a card to pay from, then asks the view model to
 * open the virtual card and navigates by the server's step. initView disables continue, wires both
 * fields to checkFields and loads the client's cards into a radio group, checking the first. Each
 * checked card is stored in payCard and the fields are revalidated. actions builds the JSON body
 * from the fields, the virtual_card_id argument and payCard's uuid. listenEvents shows loading,
 * routes SUCCESS to the success or error-check screen with a message, and shows the error dialog
 * otherwise.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import app.remote.getAllCards
import app.virtualcard.passport.HiltPassportDataFragment
import app.virtualcard.passport.openVirtualCard
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs2.AppPreferences
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewPassportDataBinding
import utils.UiUtils
import java.util.regex.Pattern
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel

/**
 * The passport (series and number) for the new virtual card and the card that pays its issue fee
 * (the client's active cards, the first chosen); continue, enabled once the series is Latin letters
 * and the number is given (as the first commit's PassportFieldWatcher checks a name), opens the card
 * and shows the success screen with the card's number.
 */
@AndroidEntryPoint
class PassportDataScreen : HiltPassportDataFragment<NewPassportDataBinding>({ p0, p1, p2 -> NewPassportDataBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<PassportDataScreenVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    /** The card chosen to pay the issue fee. */
    var payCard: Card? = null

    override fun initView() {
        // Stays off until checkFields finds both fields acceptable.
        binding.continueButton.isEnabled = false
        binding.seriesEdit.doAfterTextChanged { checkFields() }
        binding.numberEdit.doAfterTextChanged { checkFields() }
        // The radio group is built in code and appended to layoutOne, so it exists before the
        // cards arrive.
        val group = RadioGroup(requireContext()).apply { id = R.id.passport_pay_cards }
        binding.layoutOne.addView(group)
        // Launched on the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch {
            val result = CoroutineUtils.callApi { viewModel.repository.depositStateHolder.getAllCards("P1", JsonObject()) }
            val cards = (result.data as? DataAllCardModel)?.data?.cards.orEmpty()
                .filter { !it.status.equals("blocked", ignoreCase = true) }
            for (card in cards) group.addView(RadioButton(group.context).apply {
                // Shows pan, or cardNumber when pan is null.
                text = "${card.title} ${card.pan ?: card.cardNumber}"
                tag = card
                setOnCheckedChangeListener { _, checked -> if (checked) { payCard = card; checkFields() } }
            })
            (group.getChildAt(0) as? RadioButton)?.isChecked = true
        }
    }

    /** Continue is enabled for a Latin series and a given number; a series of other letters is marked. */
    fun checkFields() {
        val series = binding.seriesEdit.text.toString()
        // \p{IsLatin}+ needs at least one character, and every character must be a Latin-script
        // letter. For example, AB matches, while A1 or a Cyrillic letter does not.
        val seriesValid = Pattern.compile("\\p{IsLatin}+").matcher(series).matches()
        // An empty series shows no error yet, but continue stays disabled because an empty string
        // does not match.
        binding.seriesEdit.error = if (series.isEmpty() || seriesValid) null else getString(R.string.passport_series_error)
        binding.continueButton.isEnabled = seriesValid && binding.numberEdit.text.toString().isNotBlank()
    }

    override fun actions() {
        binding.continueButton.setDebouncedClick(500) {
            // Series and number are joined with nothing between them and uppercased. For example,
            // ab and 1234567 give AB1234567.
            val passport = "${binding.seriesEdit.text}${binding.numberEdit.text}".uppercase()
            val body = JsonObject().apply {
                addProperty("virtual_card_id", requireArguments().getInt("virtual_card_id"))
                addProperty("passport", passport)
                // cardUuid is left out of the body when no pay card was chosen.
                payCard?.let { addProperty("cardUuid", it.uuid) }
            }
            viewLifecycleOwner.lifecycleScope.launch { viewModel.openVirtualCard(passport, body) }
        }
    }

    override fun listenEvents() {
        viewModel.passportData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val body = result.data ?: return@observe
                    // The step is read from action.step. Anything other than success_open_card,
                    // including a missing step, goes to the error-check screen.
                    val step = body.getAsJsonObject("action")?.get("step")?.asString
                    val card = body.getAsJsonObject("data")?.getAsJsonArray("response")?.firstOrNull()?.asJsonObject
                    // The message is the first response item's title and card joined by a space. A
                    // missing field prints as null, and no item gives an empty message.
                    val message = card?.let { "${it.get("title")?.asString} ${it.get("card")?.asString}" } ?: ""
                    val args = Bundle().apply { putString("message", message) }
                    if (step == "success_open_card") findNavController().navigate(R.id.virtualCardSuccessScreen, args)
                    else findNavController().navigate(R.id.payment_Error_check, args)
                }
                else -> {
                    UiUtils.hideLoading()
                    // This branch covers ERROR and any status other than LOADING and SUCCESS.
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
