/*
 * A fragment screen that sends a transfer from one of the user's own cards, chosen in a card
 * pager, to a receiver card number that is typed, scanned or picked from history.
 * onAfterCreatedView fills the pager from viewModel.fetchCards, requests page details and attaches
 * the text watchers. initView wires the focus listeners, the page-change callback and the scanner,
 * and actions wires the buttons. listenEvents collects view-model flows into fields, the next
 * button's enabled state and navigation. The page callback and the next button both read the
 * shared state in cards, selectedCard, minLimit and maxLimit.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.cards.adapter.CardAdapter
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.gson.JsonObject
import com.santalu.maskedittext.MaskTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import locale.LocaleManager
import app.prefs2.AppPreferences
import scanner.ScannerConstants
import transactions.TransactionHistorySheet
import utils.AmountUtils
import utils.UiUtils
import utils.click
import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver
import uz.creator.card_scanner.cardscan_ui.CardScanSheetResult
import visamycards.VisaP2pAmountFormatWatcher
import app.p2p.visamycards.VisaP2pAmountWatcher
import app.p2p.visamycards.VisaP2pCardNumberWatcher
import visamycards.VisaP2pFocusChangeListener
import visamycards.VisaP2pFocusSelectListener
import app.p2p.visamycards.VisaP2pMyCardsFragmentBase

/**
 * Implements TransactionHistorySheet.Listener because the history button passes this fragment to
 * the sheet, which calls back with a chosen card or receiver.
 */
class VisaP2pMyCardsScreen : VisaP2pMyCardsFragmentBase<VisaP2pMyCardsScreenBinding>(VisaP2pMyCardsScreenBinding::inflate),
    TransactionHistorySheet.Listener {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var localStorage: AppPreferences

    /**
     * Set only in the pager's onPageSelected callback, and read from there as the sender card
     * whose uuid the next button sends as cardFrom.
     */
    @JvmField var selectedCard: Card? = null

    private var cardScanner: ScannerConstants? = null

    private lateinit var cardNumberTextWatcher: MaskTextWatcher

    /**
     * Kept in hundredths, as showLimitsHint divides by 100. Both stay 0 until amountLimits first
     * emits, and both are passed to updateCardDetails on every page change.
     */
    @JvmField var minLimit = 0L

    @JvmField var maxLimit = 0L

    val viewModel by viewModels<VisaP2pMyCardsScreenVM>()

    /**
     * Receives a copy of cards in onAfterCreatedView, so adapter position n is the same card as
     * cards[n].
     */
    private val cardPagerAdapter = CardAdapter()

    /**
     * Sixteen digits in four groups. The spaces the mask inserts are why every read of the
     * receiver number strips spaces before use.
     */
    private val cardNumberMask = "#### #### #### ####"

    var receivers: List<Reseiver> = emptyList()

    /** The page's limits as the first-commit AmountLimitsCollector keeps them (min, max in tiyins). */
    @JvmField var fromDate = 0L
    @JvmField var toDate = 0L

    /** The page's domestic commission text (VisaP2pMyCardsScreenLoadResultCollector). */
    @JvmField var cardHolder = ""

    /**
     * Indexed by pager position in onPageSelected, so its order must match the list given to the
     * adapter.
     */
    private var cards: ArrayList<Card> = ArrayList()

    /**
     * Holds the latest errorText emission. An isErrorIgnored emission of true blanks it, and
     * whichever of the two flows emits last wins.
     */
    private var errorMessage = ""

    override fun listenEvents() {
        // Collection runs on the view lifecycle's scope, so every collector stops when the view is
        // destroyed and never touches a dead binding. Each collect gets its own child launch
        // because collectLatest suspends and would block the collectors after it.
        viewLifecycleOwner.lifecycleScope.launch {

            // The receivers stored here are what the history sheet opened from binding.historyIconSecond shows. An
            // empty list is passed through if nothing has loaded yet.
            launch { viewModel.loadFlow.collectLatest { loadParam -> receivers = loadParam } }
            launch { viewModel.nextButtonState.collectLatest { isEnabled -> binding.nextButton.isEnabled = isEnabled } }
            // Every emitted direction is navigated to as it arrives.
            launch { viewModel.p2pResults.collectLatest { resultEvent -> findNavController().navigate(resultEvent) } }
            launch {
                viewModel.amountLimits.collectLatest { limits ->
                    minLimit = limits.first
                    maxLimit = limits.second
                    // Called after both limits are assigned, so the hint never mixes a new minimum
                    // with an old maximum.
                    showLimitsHint()
                }
            }
            launch { viewModel.errorText.collectLatest { errorText -> errorMessage = errorText } }
            launch { viewModel.isErrorIgnored.collectLatest { isIgnored -> if (isIgnored) errorMessage = "" } }
            launch { CollectBalanceHintVisibility(this@VisaP2pMyCardsScreen)(this) }
            launch { CollectErrorText(this@VisaP2pMyCardsScreen)(this) }
            launch { CollectAmountLimits(this@VisaP2pMyCardsScreen)(this) }
            launch { CollectIgnoredFlag(this@VisaP2pMyCardsScreen)(this) }
            launch { VisaP2pMyCardsScreenLoadFlowCollector(this@VisaP2pMyCardsScreen).invokeSuspend() }

        }
    }

    override fun onAfterPause() {
        // Hides the keyboard when the screen pauses so it is not left open over the next screen.
        UiUtils.hideKeyboard(requireActivity())
    }

    override fun onBeforeResume() {
        activity?.let { UiUtils.showStatusBar(it) }
        UiUtils.lockOrientation(requireActivity())
    }

    /**
     * Only Completed acts. Its pan goes into the receiver field, so the mask and
     * VisaP2pCardNumberWatcher react as they would to typed input. Canceled and Failed are
     * ignored.
     */
    private fun handleScanResult(result: CardScanSheetResult) {
        when (result){
            is CardScanSheetResult.Canceled -> {}
            is CardScanSheetResult.Completed ->{
                val scannedCard = result.data
                binding.receiverCardNumberEdit.setText(scannedCard.pan)
            }
            is CardScanSheetResult.Failed -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        binding.receiverCardNumberEdit.onFocusChangeListener = VisaP2pFocusChangeListener(this, 0)
        binding.receiverNameInput.onFocusChangeListener = VisaP2pFocusSelectListener(this, 0)
        binding.sumEditText.onFocusChangeListener = VisaP2pFocusChangeListener(this, 1)
        binding.messageEditText.onFocusChangeListener = VisaP2pFocusSelectListener(this, 1)

        binding.resultPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    // A position outside cards throws, and the catch below swallows it, leaving
                    // the previous selection and skipping every update that follows.
                    selectedCard = cards[position]
                    binding.pageIndicator.selection = position

                    // The sum is parsed after removing spaces, for example "1 250.50" becomes
                    // 1250.5, and blank text gives 0.0. Text that is not a number throws
                    // NumberFormatException, which the catch absorbs.
                    viewModel.updateCardDetails(
                        binding.receiverCardNumberEdit.text.toString(),
                        selectedCard?.pan ?: "",
                        binding.receiverNameInput.text.toString(),
                        selectedCard?.balance ?: 0L,
                        if (!binding.sumEditText.text.toString().isBlank()) binding.sumEditText.text.toString().replace(
                            " ",
                            ""
                        ).toDouble() else 0.0,
                        minLimit,
                        maxLimit,
                        selectedCard?.holderName ?: ""
                    )
                    // Receives the same parsed sum and the indicator selection just set, which
                    // equals position.
                    cardPagerAdapter.updateActiveState(
                        if (!binding.sumEditText.text.toString().isBlank()) binding.sumEditText.text.toString().replace(
                            " ",
                            ""
                        ).toDouble() else 0.0, binding.pageIndicator.selection
                    )

                    // Unlike updateCardDetails, which gets the receiver number with the mask's
                    // spaces, this call gets the number without spaces.
                    viewModel.updateReceiver(
                        binding.receiverCardNumberEdit.text.toString().replace(" ", ""),
                        selectedCard?.pan ?: ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })



        // The scanner is configured here with handleScanResult as its callback. The scanner button
        // later dereferences it with !!, so this must run before that button is used.
        cardScanner = ScannerConstants.configure(this, ::handleScanResult)
        ScannerConstants.initLicense(requireContext()) { }

    }


    /** The limits' hint, built from the page's limits once they arrive (listenEvents). */
    @SuppressLint("SetTextI18n")
    private fun showLimitsHint() {
        // These are local values that shadow the fields of the same names. For example, minLimit
        // 150000 becomes 1500.0, which formats as "1,500.00" when the default locale groups with
        // commas, and then "1 500.00" once commas become spaces. Each use below drops the last two
        // characters.
        val fromDate =
            String.format("%,.2f", minLimit / 100.0).replace(",", " ")

        val toDate =
            String.format("%,.2f", maxLimit / 100.0).replace(",", " ")

        try {
            // Only "ru", "uz" and "en" set the hint text. Any other language leaves binding.checkCardBalanceText with
            // its previous text. In "uz" the connecting words follow each number instead of coming
            // before it.
            when (LocaleManager.getInstance().language) {
                "ru" -> {
                    binding.checkCardBalanceText.text = String.format(
                        "%s %s %s %s",
                        "\u043e\u0442",
                        fromDate.substring(0, fromDate.length - 2),
                        "\u0434\u043e",
                        toDate.substring(0, toDate.length - 2)
                    )
                }

                "uz" -> {
                    binding.checkCardBalanceText.text = String.format(
                        "%s %s %s %s",

                        fromDate.substring(0, fromDate.length - 2),
                        "dan",
                        toDate.substring(0, toDate.length - 2),
                        "gacha"
                    )
                }

                "en" -> {
                    binding.checkCardBalanceText.text = String.format(
                        "%s %s %s %s",
                        "from",
                        fromDate.substring(0, fromDate.length - 2),
                        "to",
                        toDate.substring(0, toDate.length - 2)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ***** TransactionHistorySheet.Listener *****
    override fun onCardChosen(card: Card) {
        // Setting the text fires the mask watcher and VisaP2pCardNumberWatcher, just as typing
        // would.
        binding.receiverCardNumberEdit.setText(card.pan)
    }

    override fun onReceiverChosen(last: Reseiver) {
        binding.receiverCardNumberEdit.setText(last.pan)
    }

    // ***** onAfterCreatedView *****
    // Get cards
    // Set cards on pager adapter
    // Make card number formatter
    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        // A "title" argument overrides the built-in default title.
        binding.toolBarTitle.text =
            arguments?.getString("title") ?: "VISA \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u044b"
        // A snapshot of the view model's cards. Later pager lookups use this copy, not a fresh
        // fetch.
        cards = ArrayList(viewModel.fetchCards())

        cardPagerAdapter.setCards(ArrayList<Card?>(cards))
        binding.resultPager.adapter = cardPagerAdapter
        binding.resultPager.setPageTransformer(CompositePageTransformer())
        binding.pageIndicator.count = if (cards.size == 1) 1 else cards.size
        try {
            // Page details are requested with the stored region as uuid under code "P2.1". A
            // failure is only printed, so the rest of the view setup still runs.
            val request = JsonObject()
            request.addProperty("uuid", localStorage.region)
            viewModel.requestPageDetails("P2.1", request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This watcher is added before VisaP2pCardNumberWatcher on the same field, so it runs
        // first on each change.
        cardNumberTextWatcher =
            MaskTextWatcher(
                binding.receiverCardNumberEdit,
                cardNumberMask
            )




        binding.receiverCardNumberEdit.addTextChangedListener(
            cardNumberTextWatcher
        )

        // AmountUtils acts both as a text watcher and as the key listener that limits which keys
        // the sum field accepts. VisaP2pAmountFormatWatcher is added after it.
        binding.sumEditText.addTextChangedListener(AmountUtils)
        binding.sumEditText.keyListener = AmountUtils.amountKeyListener
        binding.sumEditText.addTextChangedListener(VisaP2pAmountFormatWatcher(this))
        binding.receiverCardNumberEdit.addTextChangedListener(VisaP2pCardNumberWatcher(this))
        binding.receiverNameInput.addTextChangedListener(VisaP2pAmountWatcher(this))

    }

    // ***** actions *****
    // Set buttons click listeners
    // Next button -> Send transfer request
    // Scanner button -> Ask camera permission -> Launch card scanner
    // History button -> Show transaction history
    // Back button -> Pop back stack
    override fun actions() {
        binding.nextButton.click(
            500
        ) {
            try {
                val request = JsonObject()
                request.addProperty("cardFrom", selectedCard?.uuid)
                request.addProperty(
                    "cardTo",
                    binding.receiverCardNumberEdit.text.toString()
                        .replace(" ", "")
                )
                // amount is sent in hundredths
                request.addProperty(
                    "amount", (binding.sumEditText.text.toString().replace(
                        " ", ""
                    ).toDouble() * 100).roundToLong()
                )
                request.addProperty(
                    "uuid",
                    localStorage.region
                )
                request.addProperty(
                    "fio",
                    binding.receiverNameInput.text.toString()
                )
                request.addProperty(
                    "message",
                    binding.messageEditText.text.toString()
                )
                // Uses the same "P2.1" code as the page-details request. The navigation result
                // arrives through p2pResults in listenEvents.
                viewModel.proceedTransfer("P2.1", request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.scannerCardViewSecond.click(
            500
        ) {
            // Each click creates a new LiveData and a new observer tied to the view lifecycle. The
            // scanner launches only once the permission callback sets it to true.
            val hasPermission = MutableLiveData(false)
            askPermission(
                Manifest.permission.CAMERA
            ) {
                if (it.isAccepted) hasPermission.value = true
            }.onDeclined { result ->
                if (result.hasForeverDenied()) result.goToSettings()
            }
            hasPermission.observe(viewLifecycleOwner) {
                if (it) cardScanner!!.launch()
            }
        }

        binding.historyIconSecond.click(500) {
            try {
                // The sheet gets the current receivers and cards and uses this fragment as its
                // listener, so a pick comes back through onCardChosen or onReceiverChosen.
                TransactionHistorySheet(receivers, cards, this)
                    .show(childFragmentManager, "transaction")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.toolBarBack.click(
            500
        ) { findNavController().popBackStack() }
    }

    override fun onBeforeStop() {

    }

    override fun onBeforeViewCreatedNetworkRequests() {

    }
}
