/*
 * Shows a day-by-day credit or debit calendar for one of the user's cards. CreditDebitVM's
 * searchState supplies the cards and its scrollState holds the card on show. The first card is
 * taken by default, the bottom-sheet picker can choose another, and the tabs set monitoringType.
 * Each change of card or tab sends an ElleVanEvent and calls refresh, which clears the list and
 * asks CalendarPagerVM for page 0. The repository's calendarPage flow then fills CalendarAdapter,
 * but only with a page that matches the current card and type.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.elleVan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.hilt.base.CreditDebitCalendarBaseFragment
import app.hilt.base.ElleVanRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import ellevan.coroutines.ElleVanEvent
import history.CalendarViewHolder
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemHistoryScreenCalendarBinding
import uz.agrobank.mobile.databinding.ScreenCalendarPagerBinding
import uz.agrobank.mobile.databinding.SheetCardListItemBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CalendarPagerVM
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CreditDebitVM

/**
 * Credit/debit calendar of the user's national-system cards (CreditDebitVM's cards): the card picker
 * (CardPickListener) scrolls it to a card, a tab chooses credit or debit; CalendarPagerVM asks the backend for
 * the card's calendar (CheckPagesCoroutine), whose days the list shows with the type's totals.
 */
class CreditDebitCalendarScreen : CreditDebitCalendarBaseFragment<ScreenCalendarPagerBinding>(ScreenCalendarPagerBinding::inflate) {

    val viewModel: CreditDebitVM by viewModels()

    val pagerViewModel: CalendarPagerVM by viewModels()

    /** The credit or debit tab's type. */
    var monitoringType = MonitoringTypeEnum.CREDIT

    val adapter = CalendarAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.calendarList.layoutManager = LinearLayoutManager(requireContext())
        binding.calendarList.adapter = adapter
        // Tab 0 is credit and tab 1 is debit; onTabSelected relies on this order.
        binding.calendarTypeTabs.addTab(binding.calendarTypeTabs.newTab().setText(R.string.calendar_credit))
        binding.calendarTypeTabs.addTab(binding.calendarTypeTabs.newTab().setText(R.string.calendar_debit))
    }

    override fun actions() {
        binding.calendarCardButton.setOnClickListener { showCardPicker() }
        binding.calendarTypeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 counts as debit.
                monitoringType = if (tab.position == 0) MonitoringTypeEnum.CREDIT else MonitoringTypeEnum.DEBIT
                // The current card goes with the event. It is null before any card is chosen, and
                // in that case refresh below does nothing.
                viewModel.onAction(ElleVanEvent.Search(monitoringType, viewModel.scrollState.value))
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // the first card is shown until the picker chooses another
            viewModel.searchState.collectLatest { cards ->
                if (viewModel.scrollInput.value == null) viewModel.scrollInput.value = cards?.firstOrNull()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null card both labels the button and starts a new request. A null card sets
            // the button's text to null and requests nothing.
            viewModel.scrollState.collectLatest { card ->
                binding.calendarCardButton.text = card?.let { it.title ?: it.cardNumber }
                if (card != null) {
                    viewModel.onAction(ElleVanEvent.Scroll(monitoringType, card))
                    refresh()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The check below discards pages for an earlier card or type that arrive after the
            // choice has changed.
            pagerViewModel.repository.calendarPage.collectLatest { page ->
                // only the page of the card and type on show
                if (page != null && page.cardId == viewModel.scrollState.value?.uuid && page.monitoringType == monitoringType) {
                    adapter.setPage(page)
                }
            }
        }
    }

    /** Asks for the card's calendar of the chosen type (its first page and the ones before it). */
    fun refresh() {
        val card = viewModel.scrollState.value ?: return
        // The old days are cleared at once, so the previous card's or type's totals aren't shown
        // while the new page loads.
        adapter.setPage(null)
        pagerViewModel.refresh(monitoringType, 0, card)
    }

    /** The card picker: the cards in a pager; its button takes the card on show (CardPickListener). */
    fun showCardPicker() {
        // The picker works on the cards as they are now, and it doesn't open when there are none.
        val cards = viewModel.searchState.value.orEmpty()
        if (cards.isEmpty()) return
        val dialog = BottomSheetDialog(requireContext())
        val sheet = SheetCardListItemBinding.inflate(layoutInflater)
        // The pager is looked up by id in the sheet's layout; the !! throws if the layout lacks
        // it.
        val pager = sheet.root.findViewById<ViewPager2>(R.id.pager)!!
        pager.adapter = CardPagerAdapter(cards)
        // The indicator's count and selection follow the pager, so its dots mark which card is on
        // show.
        sheet.pageIndicator.count = cards.size
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                sheet.pageIndicator.selection = position
            }
        })
        sheet.root.findViewById<android.view.View>(R.id.next_card_pay_button)!!.setOnClickListener(CardPickListener(this, sheet, dialog))
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /** The picker's pages: a card each, by its title or number. */
    class CardPagerAdapter(private val cards: List<Card>) : RecyclerView.Adapter<CardPagerAdapter.Holder>() {
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = cards[position].title ?: cards[position].cardNumber
        }

        override fun getItemCount() = cards.size
    }

    /** The days of the answered page, each with the type's total of the day (CalendarViewHolder's rows). */
    inner class CalendarAdapter : RecyclerView.Adapter<CalendarViewHolder>() {
        /**
         * Each entry is a day label and the chosen type's total in hundredths, in the order the
         * page's JSON object lists its days.
         */
        val days = ArrayList<Pair<String, Long>>()

        fun setPage(page: ElleVanRepository.CalendarPage?) {
            days.clear()
            // The key follows the page's own type, not the tab. A DEBIT page reads "debit"; any
            // other page, a null one included, reads "credit".
            val key = if (page?.monitoringType == MonitoringTypeEnum.DEBIT) "debit" else "credit"
            // A null page leaves the list empty, which is how refresh clears it.
            page?.page?.data?.entrySet()?.forEach { (day, totals) ->
                val amount = totals.asJsonObject.get(key)?.asLong ?: 0L
                days.add(day to amount)
            }
            // The whole list may change, so every row is refreshed rather than single items.
            notifyDataSetChanged()
        }

        /**
         * Each holder is built with the monitoringType current when it is created, so a recycled
         * holder may carry an earlier type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CalendarViewHolder(
            ItemHistoryScreenCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false), monitoringType, pagerViewModel.repository.localStorage
        )

        override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
            holder.binding.calendarDay.text = days[position].first
            // Hundredths become units with two decimals and grouping, then the commas become
            // spaces: 1234567 gives "12 345.67". Locale.ROOT fixes the comma grouping and the
            // point as decimal mark on any device locale.
            holder.binding.calendarAmount.text = String.format(Locale.ROOT, "%,.2f", days[position].second / 100.0).replace(",", " ")
        }

        override fun getItemCount() = days.size
    }
}
