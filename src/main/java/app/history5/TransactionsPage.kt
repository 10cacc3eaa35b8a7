package app.history5

import uz.agrobank.mobile.data.pagin.Pagination

/** One page of a card's history: its rows (HistoryListItem.TransactionRow) and where it stands. */
data class TransactionsPage(
    val items: List<Any?>,
    val pagination: Pagination,
)
