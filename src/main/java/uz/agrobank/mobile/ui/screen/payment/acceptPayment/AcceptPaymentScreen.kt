package uz.agrobank.mobile.ui.screen.payment.acceptPayment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import payment.acceptPayment.HiltAcceptPaymentFragment
import payment.acceptPayment.listeners.AcceptPaymentClickListener
import payment.acceptPayment.listeners.AcceptPaymentObserver
import payment.acceptPayment.listeners.CardPaymentClickListener
import payment.acceptPayment.listeners.PaymentResultObserver
import uz.agrobank.mobile.databinding.AcceptPaymentScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.payment.createPaymentResponse.CreatePaymentResponse

/**
 * The confirm step of a created payment (argument "createPaymentResponse", the create answer; "card_uuid"
 * the card chosen on the form): the client's cards, the chosen one marked; "pay" accepts the payment from
 * it, or opens the pin pad first for a card that asks its PIN, as payment/acceptPayment/listeners do.
 */
class AcceptPaymentScreen : HiltAcceptPaymentFragment<AcceptPaymentScreenBinding>(AcceptPaymentScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: AcceptPaymentVM by viewModels()

    /** The payment as the bank created it (kassa id, the sum to pay in hundredths). */
    var createPaymentResponse: CreatePaymentResponse? = null

    var kassaId: Int = 0

    var hasSavedCard: Boolean? = null

    /** The client's cards and the chosen one's index. */
    var cards: List<Card?> = emptyList()

    var selectedIndex = 0

    /** The cards the list shows in full (the "more"/"hide" buttons show four of them or all). */
    var visibleCards = ArrayList<Card>()

    var bottomSheet: BottomSheetDialog? = null

    /** The screen's card list; a tap chooses the card. */
    val cardListStore = CardListAdapter { index -> select(index) }

    /** The cards of the card-choice sheet. */
    val cardsAdapter = lazy { CardListAdapter { index -> select(index); bottomSheet?.dismiss() } }

    /** Set at each choice of a card: the sum is checked against that card. */
    val cardChosen = MutableLiveData<Boolean>()

    fun listStore() = cardListStore

    override fun onBeforeViewCreatedNetworkRequests() {
        createPaymentResponse = arguments?.getSerializable("createPaymentResponse") as CreatePaymentResponse?
        kassaId = createPaymentResponse?.data?.kassa_id ?: arguments?.getInt("kassa_id") ?: 0
        cards = viewModel.repository.userCardDao.getRecentUserCards()
        visibleCards = ArrayList(cards.filterNotNull())
        selectedIndex = cards.indexOfFirst { it?.uuid == arguments?.getString("card_uuid") }.coerceAtLeast(0)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.cardList.layoutManager = LinearLayoutManager(requireContext())
        binding.cardList.adapter = cardListStore
        cardListStore.setCards(visibleCards)
    }

    override fun actions() {
        binding.backButton.setOnClickListener(AcceptPaymentClickListener(this, 0))
        binding.skritBtn.setOnClickListener(AcceptPaymentClickListener(this, 1))
        binding.moreBtn.setOnClickListener(CardPaymentClickListener(this, 0))
        binding.paymentBtn.setOnClickListener(CardPaymentClickListener(this, 1))
    }

    override fun listenEvents() {
        cardChosen.observe(viewLifecycleOwner, AcceptPaymentObserver(this, 0))
        viewModel.enabled.observe(viewLifecycleOwner, PaymentResultObserver(this, 0))
        viewModel.result.observe(viewLifecycleOwner, PaymentResultObserver(this, 1))
        if (cards.isNotEmpty()) select(selectedIndex)
    }

    private fun select(index: Int) {
        selectedIndex = index
        cardChosen.value = true
    }

    /** One row a card (title, number, balance); the chosen card's row shows the sum to pay. */
    class CardListAdapter(private val onChoose: (Int) -> Unit) : RecyclerView.Adapter<CardListAdapter.Holder>() {
        val items = ArrayList<Card?>()
        var selected = -1
        var selectedAmount = 0L

        class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

        fun setCards(list: List<Card>) = setItems(list)

        fun setItems(list: List<Card?>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun setSelectedAmount(index: Int, amount: Long) {
            selected = index
            selectedAmount = amount
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            setPadding(24, 24, 24, 24)
            setTextColor(android.graphics.Color.BLACK)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = items[position]
            val sum = if (position == selected) " - " + String.format("%,.2f", selectedAmount / 100.0).replace(java.text.DecimalFormatSymbols.getInstance().groupingSeparator, ' ') else ""
            holder.view.text = "${card?.title ?: ""} ${card?.pan ?: ""} ${card?.formattedBalance ?: ""} ${card?.currency ?: ""}$sum"
            holder.view.setOnClickListener { onChoose(holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        const val COMPONENT_CODE = "PAYMENT"
    }
}
