/*
 * Sends money to a person found by phone number. Once exactly 12 digits are typed, the receiver's
 * cards are requested. On success they are listed as radio buttons, and checking one sets
 * `recipientId` to that card's `card` value. The sender is always the first P2P-capable card, and
 * the sum is kept in hundredths. Any phone edit clears the receivers and the choice, so the next
 * button needs a fresh lookup and a fresh pick. The click creates the transfer, and the created
 * result goes to `PhoneNumberObserver` kind 1. Arguments "sum" and "phone" prefill the form after
 * all observers are attached.
 */
package uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.hilt.p2p.BaseHiltP2PPhoneNumberFragment
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import java.io.Serializable
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pPhoneNumberScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber.Cards
import utils.UiUtils

/**
 * Transfer by phone number: the receiver's cards found by the 12-digit number, the one to pay to,
 * the sum; the client's first card that can send pays. The prepared transfer opens
 * P2PPhoneNumberInfoScreen.
 */
/** Looks the typed receiver's number up (its cards), as PhoneNumberObserver's contacts branch asks. */
fun P2PPhoneNumberScreen.phoneNumberLookup() {
    // Keeps digits only, so a number typed with a plus, spaces or brackets is measured by its
    // digits alone.
    val phone = binding.phoneNumberInput.text.toString().filter { it.isDigit() }
    // Only a 12-digit number is sent; any other length does nothing.
    if (phone.length == 12) viewModel.getPhoneInfo("P2", JsonObject().apply { addProperty("phone", phone) })
}

class P2PPhoneNumberScreen : BaseHiltP2PPhoneNumberFragment<P2pPhoneNumberScreenBinding>({ p0, p1, p2 -> P2pPhoneNumberScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    // Scoped to this fragment, unlike the card screens' activity-shared model, so its results
    // start empty each time the screen is made.
    val viewModel by viewModels<P2PPhoneNumberScreenVM>()

    // Null when the client has no P2P-capable card; the button then stays disabled.
    var selectedCard: Card? = null
    // Null until a receiver card is checked, and reset to null on every phone edit.
    var recipientId: String? = null
    // Set on the next click; this class never resets it.
    var canOpenInfo = false
    /** The receiver's number as chosen (app.hilt.p2p.PhoneNumberObserver kind 0). */
    var phoneNumber = ""

    /** The form's state the first-commit watchers app.hilt.p2p.PhoneNumberTextWatcher/BalanceTextWatcher keep. */
    var isPhoneNumberChanged = false
    var isSameCard = false
    /** The sender's card pager state the sum watcher updates (the sum against each card). */
    val cardAdapter = app.cards.adapter.CardAdapter()
    // Radio id n maps to index n-1 of this list.
    private var receivers: List<Cards> = emptyList()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        selectedCard = viewModel.cardAndPhoneRepository.filterP2pCards().firstOrNull()
        binding.phoneNextButton.isEnabled = false
        // Hidden at start; this class never makes it visible.
        binding.theCardTheSame.visibility = View.GONE
    }

    private fun phone() = binding.phoneNumberInput.text.toString().filter { it.isDigit() }

    // Same conversion as the card screens: "10,5" gives 1050 hundredths. Text that doesn't parse,
    // such as text containing spaces, counts as 0.
    private fun amount() = Math.round((binding.amountInput.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0) * 100)

    private fun validate() {
        // Compares hundredths with the balance; with no card, the balance counts as 0.
        val enough = amount() <= (selectedCard?.balance ?: 0L)
        // Shown only when a positive sum exceeds the balance, not while the field is empty.
        binding.checkCardBalanceAndInputBalance.visibility = if (amount() > 0 && !enough) View.VISIBLE else View.GONE
        // Requires a sender card, a checked receiver, a positive sum and enough balance.
        binding.phoneNextButton.isEnabled = selectedCard != null && recipientId != null && amount() > 0 && enough
    }

    override fun actions() {
        binding.phoneNumberInput.doAfterTextChanged {
            // Clears the earlier receiver and list first, so a card from a previous number can't
            // be sent to.
            recipientId = null
            receivers = emptyList()
            binding.receiverCards.removeAllViews()
            validate()
            if (phone().length == 12) viewModel.getPhoneInfo("P2", JsonObject().apply { addProperty("phone", phone()) })
        }
        binding.amountInput.doAfterTextChanged { validate() }
        binding.amountInput.onFocusChangeListener = app.hilt.p2p.FocusBackgroundListener(this, 0)
        binding.phoneNumberInput.onFocusChangeListener = app.hilt.p2p.FocusBackgroundListener(this, 1)
        binding.phoneNextButton.setOnClickListener {
            // Set before the request, so the created result can be tied to this click.
            canOpenInfo = true
            viewModel.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", selectedCard?.uuid)
                addProperty("cardTo", recipientId)
                addProperty("amount", amount())
            })
        }
    }

    override fun listenEvents() {
        viewModel.getInfoResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A missing list becomes empty, which leaves an empty group and a disabled
                    // button.
                    receivers = result.data?.data?.cardsList.orEmpty()
                    val group = RadioGroup(requireContext())
                    receivers.forEachIndexed { i, c -> group.addView(RadioButton(requireContext()).apply { id = i + 1; text = "${c.name} ${c.card}" }) }
                    // Unchecking gives id -1, which maps to `getOrNull(-2)` and sets `recipientId`
                    // back to null before revalidating.
                    group.setOnCheckedChangeListener { _, id -> recipientId = receivers.getOrNull(id - 1)?.card; validate() }
                    // Replaces any group from an earlier answer.
                    binding.receiverCards.removeAllViews()
                    binding.receiverCards.addView(group)
                }
                ResultStatus.ERROR -> twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                else -> {}
            }
        }
        // The prepared transfer opens its info (the first commit's app.hilt.p2p.PhoneNumberObserver kind 1).
        viewModel.createResult.observe(viewLifecycleOwner, app.hilt.p2p.PhoneNumberObserver(this, 1))
        // Opened from the Visa-alias transfer: its receiver's number (looked up as typed) and sum.
        arguments?.getString("sum")?.let { binding.amountInput.setText(it) }
        // The phone is set after the sum, so the lookup its watcher starts runs with the sum
        // already in the field, and the answer reaches the `getInfoResult` observer attached
        // above.
        arguments?.getString("phone")?.let { binding.phoneNumberInput.setText(it) }
    }
}
