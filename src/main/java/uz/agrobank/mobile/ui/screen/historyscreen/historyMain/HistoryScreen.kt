package uz.agrobank.mobile.ui.screen.historyscreen.historyMain

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingCallback
import app.history3.HistoryBaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import hm.ClickListener
import kotlinx.coroutines.launch
import ui.history.HistoryPagerAdapter
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.HistoryScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryVM

/**
 * Transaction history of the user's cards (HistoryVM's cards): all lines, debits and credits, a page each
 * (HistoryPagerAdapter kind 0); a tap on a card shows that card's lines only (DispatchingCallback: the cards change,
 * the pages are set up again); without cards the add-card button shows (ClickListener kind 14).
 */
class HistoryScreen : HistoryBaseFragment<HistoryScreenBinding>(HistoryScreenBinding::inflate) {

    val viewModel: HistoryVM by viewModels()

    /** The card filter's rows: the user's cards. */
    val cardsAdapter = CardsAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.historyCardList.adapter = cardsAdapter
    }

    override fun actions() {
        binding.historyAddCard.setOnClickListener(ClickListener(this, 14))
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            val cards = viewModel.getAllCards()
            cardsAdapter.setCards(cards)
            binding.historyAddCard.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            // the history starts with all the user's cards
            DispatchingCallback(this@HistoryScreen, 28).onUpdate(cards)
        }
    }

    /** Sets up the history's pages once the cards change (app/callbacks/DispatchingCallback): new pages for the new cards. */
    fun setupViewPager() {
        mediator?.detach()
        binding.historyPager.adapter = HistoryPagerAdapter(this, 0)
        mediator = TabLayoutMediator(binding.historyTabs, binding.historyPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.also { it.attach() }
    }

    /** The tabs' link to the pages on show. */
    private var mediator: TabLayoutMediator? = null

    /** The user's cards; a tap shows that card's lines only. */
    inner class CardsAdapter : RecyclerView.Adapter<CardsAdapter.Holder>() {
        val cards = ArrayList<Card>()

        fun setCards(list: List<Card>) {
            cards.clear()
            cards.addAll(list)
            notifyDataSetChanged()
        }

        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(24, 24, 24, 24)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            holder.text.text = card.title?.ifEmpty { null } ?: card.cardNumber
            holder.text.setOnClickListener { DispatchingCallback(this@HistoryScreen, 28).onUpdate(listOf(card)) }
        }

        override fun getItemCount() = cards.size
    }

    companion object {
        /** The pages' titles: all lines, debits, credits (HistoryType's order). */
        val TAB_TITLES = intArrayOf(R.string.history_all, R.string.calendar_debit, R.string.calendar_credit)
    }
}
