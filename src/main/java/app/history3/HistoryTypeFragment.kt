package app.history3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingCallback
import app.history5.HistoryListItem
import app.history5.InsuranceUiModels
import common.ClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import transactions.TransactionsResponse
import ui.history.TransactionListAdapter
import uz.agrobank.mobile.databinding.FragmentHistoryTypeBinding
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryType
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryVM

/**
 * One page of the history: the transactions of one history type ("history_type_enum", HistoryPagerAdapter) of the
 * cards the history shows (HistoryVM.emptyCardsState). HistoryPagerVM fetches this month's pages and the months
 * before as the list reaches its end; the kept lines show by day (TransactionListAdapter); a tap on a line opens its
 * receipt (DispatchingCallback kind 27).
 */
class HistoryTypeFragment : InjectedBaseFragment<FragmentHistoryTypeBinding>(InflateBinding) {

    /** Inflates this page's binding. */
    object InflateBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryTypeBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHistoryTypeBinding.inflate(inflater, parent, attachToParent)
    }

    val viewModel: HistoryPagerVM by viewModels()

    val adapter = TransactionListAdapter()

    /** The lines on show, each by its list row. */
    val shownRows = HashMap<InsuranceUiModels.TransactionRow, HistoryListItem.TransactionRow>()

    /** The cards this page's lines are of (set once: new cards give new pages, HistoryScreen.setupViewPager). */
    var cardUUIDs: List<String>? = null

    val historyType: HistoryType get() = HistoryType.values()[arguments?.getInt("history_type_enum") ?: 0]

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        adapter.itemClickListener = ClickListener { row -> shownRows[row]?.let { openReceipt(it) } }
    }

    override fun actions() {
        // the list's end asks for the next page (of this month, else of the month before)
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val cards = cardUUIDs ?: return
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextHistoryTransactionPage(cards)
            }
        })
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            HistoryVM.emptyCardsFlow.collectLatest { cards ->
                if (cardUUIDs == null && cards.isNotEmpty()) {
                    val uuids = cards.map { it.uuid }
                    cardUUIDs = uuids
                    viewModel.loadHistory(historyType, uuids)
                    viewModel.loadNextHistoryTransactionPage(uuids)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorState.collectLatest { state -> show(state.items) }
        }
    }

    /** The lines by day: a header for each day, then its lines. */
    fun show(lines: List<HistoryListItem.TransactionRow>) {
        shownRows.clear()
        val items = ArrayList<InsuranceUiModels>()
        lines.sortedByDescending { it.dateLong }.groupBy { it.date.take(10) }.forEach { (day, dayLines) ->
            items.add(InsuranceUiModels.HeaderItem(day))
            dayLines.forEach { line ->
                val row = InsuranceUiModels.TransactionRow(
                    line.merchantName.ifEmpty { line.tranTypeTitleEn }, line.formattedDate, line.formattedDate, line.formattedDate,
                    line.tranType, line.formattedAmount, line.icon, line.tranTypeTitleUz, line.tranTypeTitleRu, line.tranTypeTitleEn,
                    line.statusColor
                )
                shownRows[row] = line
                items.add(row)
            }
        }
        adapter.submitList(items)
    }

    /** The line's receipt (DispatchingCallback kind 27): its sum, time, type, card and QR code. */
    fun openReceipt(line: HistoryListItem.TransactionRow) {
        DispatchingCallback(this, 27).onUpdate(
            TransactionsResponse.TransactionRow(
                line.merchantName.ifEmpty { line.tranTypeTitleEn }, line.formattedAmount, line.formattedDate, line.tranType,
                line.tranTypeTitleEn, line.tranTypeTitleRu, line.tranTypeTitleUz, line.card, line.qrUrl
            )
        )
    }

    companion object { @JvmField val toggleState = kotlinx.coroutines.flow.MutableStateFlow(false) }
}
