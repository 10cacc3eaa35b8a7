package uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm

import app.history5.HistoryListItem
import app.repository.RemoteDataSource
import kotlinx.coroutines.flow.Flow

/** The kept lines of one type ("", "D", "C") of these cards, updated as the pager fetches pages. */
fun RemoteDataSource.createRequest(type: String, cardUUID: List<String>): Flow<List<HistoryListItem.TransactionRow>> =
    getTransactionsFlow(type, cardUUID)
