package uz.agrobank.mobile.ui.screen.mycard

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.callbacks.ResultStatus
import app.error2.Result2
import app.flow.CoroutineUtils
import app.mycard.MyCardHiltFragment
import app.mycard.cardMakeFavorite
import app.prefs2.AppPreferences
import app.remote.deleteUserCard
import app.remote.getAllCards
import app.remote.getUserCardBlock
import card.ui.CardActionPagerAdapter
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MyCardScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import utils.UiUtils

/**
 * The client's cards with what can be done to each: block or unblock, details, limits, a new PIN,
 * name and design, and removing the card from the app; a new card is added from here too.
 */
class MyCardScreen : MyCardHiltFragment<MyCardScreenBinding>({ p0, p1, p2 -> MyCardScreenBinding.inflate(p0, p1, p2) }) {

    companion object {
        /** Set when a card changed elsewhere (the card sheet, a card added), so the list is read again on return. */
        @JvmField
        val needRefresh = MutableLiveData(false)
    }

    /** What a card page offers; the card pager (card.ui.CardActionPagerAdapter) calls back through it. */
    inner class CardActionHandler : CardActionPagerAdapter.CardActionListener {
        // The page's settings icon opens the card's sheet, as the row's "Settings" does.
        override fun onSettingsClick(card: Card) = openSheet(card)

        // The page's favourite icon turns the card's favourite flag over (the sheet's favourite switch call).
        override fun onFavoriteClick(card: Card) {
            viewModel.cardMakeFavorite("S7", cardBody(card).apply {
                addProperty("type", "isFavorite")
                addProperty("isActive", if (card.isFavorite == 1) 0 else 1)
            })
        }
    }

    private val pagerAdapter by lazy { CardActionPagerAdapter(requireContext(), CardActionHandler()) }

    private fun openSheet(card: Card) =
        findNavController().navigate(R.id.selectedCardDialog, Bundle().apply { putSerializable("card_info", card) })

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<MyCardsScreenVM>()

    private val cards = MutableLiveData<Result2<*>>()

    override fun onBeforeViewCreatedNetworkRequests() {
        loadCards()
    }

    fun loadCards() {
        lifecycleScope.launch {
            cards.value = Result2.defaultResult<Any>()
            cards.value = CoroutineUtils.callApi { viewModel.cardService.remote.getAllCards("P1", JsonObject()) }
        }
    }

    private fun cardBody(card: Card) = JsonObject().apply {
        addProperty("uuid", localStorage.user_uuid)
        addProperty("cardUuid", card.uuid)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {
        if (needRefresh.value == true) {
            needRefresh.value = false
            loadCards()
        }
    }

    override fun onBeforeStop() {}

    override fun initView() {
        binding.addCardButton.setText(R.string.add_card)
        binding.rootLayout.addView(ViewPager(requireContext()).apply {
            id = R.id.my_cards_pager
            adapter = pagerAdapter
        }, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (200 * resources.displayMetrics.density).toInt()))
    }

    override fun actions() {
        binding.addCardButton.setOnClickListener { findNavController().navigate(R.id.addCardScreen, null, null) }
    }

    override fun listenEvents() {
        cards.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val list = (result.data as? uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel)?.data?.cards.orEmpty()
                    binding.myCardsList.removeAllViews()
                    for (card in list) binding.myCardsList.addView(cardRow(card))
                    pagerAdapter.cards.clear()
                    pagerAdapter.cards.addAll(list)
                    pagerAdapter.notifyDataSetChanged()
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
        // The favourite call's answer (the page's favourite icon) reads the cards again.
        viewModel.limitsResult.observe(viewLifecycleOwner) { result -> if (result?.status == ResultStatus.SUCCESS) loadCards() }
        for (data in listOf(viewModel.blockResult, viewModel.deleteResult)) {
            data.observe(viewLifecycleOwner) { result ->
                when (result?.status) {
                    ResultStatus.SUCCESS -> loadCards()
                    ResultStatus.ERROR -> twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    else -> {}
                }
            }
        }
    }

    private fun cardRow(card: Card): LinearLayout = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(requireContext()).apply { text = "${card.title.orEmpty()} ${card.pan ?: card.cardNumber.orEmpty()} ${card.formattedBalance.orEmpty()} ${card.currency.orEmpty()} ${card.status.orEmpty()}" })
        val blocked = card.status.equals("blocked", ignoreCase = true)
        val actions = LinearLayout(requireContext())
        fun action(label: String, onClick: () -> Unit) = actions.addView(Button(requireContext()).apply {
            text = label
            setOnClickListener { onClick() }
        })
        action(if (blocked) "Unblock" else "Block") {
            val body = cardBody(card).apply { addProperty("block", !blocked) }
            lifecycleScope.launch { viewModel.blockResult.value = CoroutineUtils.callApi { viewModel.cardService.remote.getUserCardBlock("S7", body) } }
        }
        // The card's settings open its sheet, the dialog destination selectedCardDialog (the sheet pops up to
        // it and reads the card as "card_info"): details, limits, PIN, design, alias, CVV, the wallet, switches.
        action("Settings") { openSheet(card) }
        action("Info") { findNavController().navigate(R.id.informationCardScreen, Bundle().apply { putString("card_uuid", card.uuid) }) }
        action("Limits") { findNavController().navigate(R.id.cardLimitScreen, Bundle().apply { putString("cardUuid", card.uuid) }) }
        action("PIN") { findNavController().navigate(R.id.setCardPinCodeScreen, Bundle().apply { putString("card_uuid", card.uuid) }) }
        action("Design") {
            findNavController().navigate(R.id.braroVexCard, Bundle().apply {
                putString("card_uuid", card.uuid)
                putString("card_title", card.title)
                putInt("card_template", card.templateId ?: 0)
            })
        }
        action("Delete") {
            lifecycleScope.launch { viewModel.deleteResult.value = CoroutineUtils.callApi { viewModel.cardService.remote.deleteUserCard("S7", cardBody(card)) } }
        }
        addView(actions)
    }
}
