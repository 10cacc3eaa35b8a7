/*
 * Lets the client move money from one of their own cards to another. The P2P-capable cards from
 * the repository are shown twice, once as a source list and once as a destination list. The typed
 * sum is turned into hundredths and checked against the source card's balance on every pick or
 * edit. The next button asks the activity-shared view model to create the transfer from the two
 * cards' uuids. Because that view model outlives this screen, `canNavigate` marks whether a result
 * follows this screen's own click.
 */
package uz.agrobank.mobile.ui.screen.p2p.betweenYourCard

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import betweencards.BetweenYourCardDataObserver
import betweencards.BetweenYourCardObserver
import betweencards.BetweenYourCardHiltFragment
import com.google.gson.JsonObject
import java.io.Serializable
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BetweenYourCardScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import utils.UiUtils

/**
 * Between the client's own cards: the card to take from, the card to put on and the sum; the bank
 * prepares the transfer and P2PPhoneNumberInfoScreen shows it for confirmation.
 */
class BetweenYourCardScreen : BetweenYourCardHiltFragment<BetweenYourCardScreenBinding>({ p0, p1, p2 -> BetweenYourCardScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // Scoped to the activity, so `resultLiveData` and `hasEnoughBalance` can already hold values
    // set by another transfer form when this one opens.
    val viewModel by activityViewModels<P2PCardAndPhoneScreenVM>()

    // Set true only by the next button and reset on any error, so the error dialog below shows
    // only for a request this screen started.
    var canNavigate = false

    /** The page's sum limits (betweencards.BetweenYourCardDataObserver sets them). */
    val minAndMaxAmount = MutableLiveData<MinAndMaxAmount>()
    // Radio ids map back into this list by index, so it must stay unchanged while the groups are
    // on screen.
    private var cards: List<Card> = emptyList()
    private var from: Card? = null
    private var to: Card? = null

    /** The chosen cards and the flag the first commit's app/deposit/accept2/ScreenClickListener (kind 19) reads and sets. */
    val fromCard get() = from
    val toCard get() = to
    var sonoviyKod = false

    override fun onBeforeViewCreatedNetworkRequests() {
        // Sends an empty request for the "P2" page; each value the repository's flow emits
        // replaces `pageResult`.
        viewModel.loadPage("P2", JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // A copy, so a later change to the repository's list cannot shift the id-to-card mapping
        // that `fill` sets up.
        cards = ArrayList(viewModel.repository.filterP2pCards())
        // Both groups list the same cards, so one card can be checked on both sides; `validate`
        // rejects that by comparing uuids.
        fill(binding.fromCards) { from = it; validate() }
        fill(binding.toCards) { to = it; validate() }
        binding.nextButtonBetweenYourCardScreen.isEnabled = false
    }

    // Comma becomes a dot, the text is parsed, multiplied by 100 and rounded to a Long: "12,345"
    // gives 12.345, which gives 1235 hundredths. Empty or unparsable text counts as 0.
    private fun amount() = Math.round((binding.amountInput.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0) * 100)

    private fun validate() {
        // With no source card picked, the balance counts as 0, so any positive sum fails.
        val enough = amount() <= (from?.balance ?: 0L)
        // True while the sum is 0 or empty, so the low-balance state is not raised before anything
        // is typed. Example: balance 5000 and "60" typed gives 6000, so the flag is false.
        viewModel.hasEnoughBalance.value = amount() <= 0 || enough
        // Needs both cards, different uuids, a positive sum and enough balance; any edit or pick
        // recomputes it.
        binding.nextButtonBetweenYourCardScreen.isEnabled = from != null && to != null && from?.uuid != to?.uuid && amount() > 0 && enough
    }

    override fun actions() {
        binding.amountInput.doAfterTextChanged { validate() }
        binding.nextButtonBetweenYourCardScreen.setOnClickListener {
            // Set before the request, so an ERROR arriving afterwards is attributed to this click.
            canNavigate = true
            viewModel.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", from?.uuid)
                addProperty("cardTo", to?.uuid)
                addProperty("amount", amount())
            })
        }
    }

    override fun listenEvents() {
        viewModel.hasEnoughBalance.observe(viewLifecycleOwner, BetweenYourCardDataObserver(this, 0))
        viewModel.pageResult.observe(viewLifecycleOwner, BetweenYourCardDataObserver(this, 1))
        // betweencards.BetweenYourCardObserver: the prepared transfer (kind 1) and the page's limits (kind 2);
        // its kind 0 (the next button) sets the text colour Color.parseColor(""), an emptied literal that throws
        minAndMaxAmount.observe(viewLifecycleOwner, BetweenYourCardObserver(this, 2))
        viewModel.resultLiveData.observe(viewLifecycleOwner, BetweenYourCardObserver(this, 1))
        // Handles only LOADING and ERROR; SUCCESS falls through to the empty branch here.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    // `canNavigate` is false for an error left over from another screen's request,
                    // so no dialog shows for it.
                    if (canNavigate) twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    canNavigate = false
                }
                else -> {}
            }
        }
    }

    private fun fill(parent: LinearLayout, onPick: (Card) -> Unit) {
        val group = RadioGroup(requireContext())
        // Ids start at 1, so the n-th card gets id n. When a group is cleared its id is -1, which
        // maps to `getOrNull(-2)` and picks nothing.
        cards.forEachIndexed { i, card -> group.addView(RadioButton(requireContext()).apply { id = i + 1; text = "${card.title} ${card.formattedBalance} ${card.currency}" }) }
        group.setOnCheckedChangeListener { _, id -> cards.getOrNull(id - 1)?.let(onPick) }
        // Clears the container first, so a second call replaces the group instead of adding
        // another.
        parent.removeAllViews()
        parent.addView(group)
    }
}
