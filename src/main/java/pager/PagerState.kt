package pager

import app.history5.HistoryListItem
import util.Result2

/** The history pager's state: the lines of the selected type so far, and the last fetch failure. */
data class PagerState(
    val items: List<HistoryListItem.TransactionRow> = emptyList(),
    val error: Result2<Throwable>? = null,
)
