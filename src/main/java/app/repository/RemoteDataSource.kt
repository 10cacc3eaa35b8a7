package app.repository

import app.history5.HistoryListItem
import app.history5.TransactionsPage
import app.history5.UiHistoryMonthTransaction
import kotlinx.coroutines.flow.Flow
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/** The history screens' port to their repository (app.history4.HistoryRepository). */
interface RemoteDataSource {

    /** One page of a card's history between two dates; the page is also kept on the device. */
    suspend fun getTransactions(page: Int, size: Int, cardId: String, from: String, to: String, usernames: List<String>): TransactionsPage

    /** Forgets the kept history lines (the session ended). */
    suspend fun refreshSession()

    /** Keeps only the history lines of these cards. */
    suspend fun saveTokens(value: List<String>)

    /** The kept lines of one range and card, as rows, updated as pages arrive. */
    fun getTransactionsFlow(tableName: String, cardUUID: List<String>): Flow<List<HistoryListItem.TransactionRow>>

    /** The user's cards as stored on the device. */
    fun getItems(): List<Card>

    /** The kept month summary (balance and categories) of one range and card. */
    fun getItemWithBalance(tableName: String): Flow<UiHistoryMonthTransaction>
}
