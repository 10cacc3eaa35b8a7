package collector

import app.history5.HistoryListItem
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM

/** Puts each list of kept lines that the pager's request emits into the view model's state. */
class PageCollector(private val viewModel: HistoryPagerVM) {
    fun invoke(rows: List<HistoryListItem.TransactionRow>) {
        viewModel.errorState.value = viewModel.errorState.value.copy(items = rows)
    }
}
