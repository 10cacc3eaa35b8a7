package uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.ui.listeners.CourseRateAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import java.io.Serializable
import javax.inject.Inject
import p2p2.ViewBindingHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pMainScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import utils.UiUtils

/**
 * Transfer to a card by its number: the client's card to pay from (card_uuid, or the first card
 * that can send), the receiver's 16-digit card number and the sum; the bank prepares the transfer
 * and P2PPhoneNumberInfoScreen shows it for confirmation.
 */
class P2pMainScreen : ViewBindingHiltFragment<P2pMainScreenBinding>({ p0, p1, p2 -> P2pMainScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<P2PCardAndPhoneScreenVM>()

    var card: Card? = null
    var shouldNavigate = false

    /** The rates list that p2p2.P2pMainScreenStateObserver kind 2 fills (no first-commit code names its rows or source). */
    val adapter = MutableLiveData<CourseRateAdapter>()
    var rates: List<Any?> = emptyList()

    /** The form's state the first-commit watchers p2p2.CardNumberTextWatcher/AmountTextWatcher keep. */
    var cardTextChanged = false
    var isCardFound: Boolean? = false
    var isChecked = false
    /** The sender's cards, the sum checked against the one the pager's indicator marks (the amount watcher). */
    val amountHelper = app.cards.adapter.CardAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadPage("P2", JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        val cards = ArrayList<Card?>(viewModel.repository.filterP2pCards())
        val uuid = arguments?.getString("card_uuid")
        card = cards.firstOrNull { it?.uuid == uuid } ?: cards.firstOrNull()
        amountHelper.setCards(cards)
        binding.selectionView.count = cards.size
        // The sender's cards as pages (as VisaP2pMyCardsScreen's pager): the one shown is sent from and checked.
        binding.cardPager.adapter = amountHelper
        binding.cardPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                card = cards[position]
                binding.selectionView.selection = position
                amountHelper.updateActiveState(amount(), position)
                validate()
            }
        })
        if (card != null) binding.cardPager.setCurrentItem(cards.indexOf(card), false)
        binding.nextButton.isEnabled = false
        arguments?.getString("card_number")?.let { binding.cardNumberInput.setText(it) }
    }

    private fun receiver() = binding.cardNumberInput.text.toString().filter { it.isDigit() }

    private fun amount() = binding.amountInput.text.toString().replace(" ", "").replace(',', '.').toDoubleOrNull() ?: 0.0

    private fun validate() {
        val sum = Math.round(amount() * 100)
        val enough = sum <= (card?.balance ?: 0L)
        viewModel.hasEnoughBalance.value = enough
        binding.checkCardBalanceAndInputBalance.visibility = if (sum > 0 && !enough) android.view.View.VISIBLE else android.view.View.GONE
        binding.nextButton.isEnabled = card != null && receiver().length == 16 && sum > 0 && enough
    }

    override fun actions() {
        binding.cardNumberInput.doAfterTextChanged { validate() }
        binding.amountInput.doAfterTextChanged { validate() }
        // The first commit's watchers of the two fields (p2p2.CardNumberTextWatcher, p2p2.AmountTextWatcher).
        binding.cardNumberInput.addTextChangedListener(p2p2.CardNumberTextWatcher(this))
        binding.amountInput.addTextChangedListener(p2p2.AmountTextWatcher(this))
        binding.amountInput.onFocusChangeListener = p2p2.P2pMainScreenFocusListener(this, 0)
        binding.cardNumberInput.onFocusChangeListener = p2p2.P2pMainScreenFocusListener(this, 1)
        binding.nextButton.setOnClickListener {
            shouldNavigate = true
            viewModel.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", card?.uuid)
                addProperty("cardTo", receiver())
                addProperty("amount", Math.round(amount() * 100))
            })
        }
        // A repeated transfer's sum (the main screen's last transfers) goes in as typed, past the watchers above.
        arguments?.getString("amount")?.let { binding.amountInput.setText(it) }
    }

    override fun listenEvents() {
        // The transfer page (its text and limits) and the prepared transfer, through the first commit's
        // p2p2.P2pMainScreenObserver (kind 0 the page, 1 the transfer -> its info); the activity's view model
        // keeps the last transfer's answer, so kind 1 is handed only answers that come after the form opens.
        viewModel.pageResult.observe(viewLifecycleOwner, p2p2.P2pMainScreenObserver(this, 0))
        val held = viewModel.resultLiveData.value
        viewModel.resultLiveData.observe(viewLifecycleOwner) { if (it !== held) p2p2.P2pMainScreenObserver(this, 1).onChanged(it) }
        // The info text shows while the card lacks the sum (p2p2.P2pMainScreenStateObserver kind 1, as
        // betweencards.BetweenYourCardDataObserver kind 0 does on the same flag).
        viewModel.hasEnoughBalance.observe(viewLifecycleOwner, p2p2.P2pMainScreenStateObserver(this, 1))
    }
}
