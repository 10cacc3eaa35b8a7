package repository

import app.history2.HistoryTransactionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the card history lines the history screens show (the `history_transaction`
 * table): each fetched page is inserted, and the screens observe the stored lines.
 */
interface ContactRepository {
    suspend fun insert(list: List<HistoryTransactionEntity>)

    /** Forgets every stored line, e.g. when the session ends. */
    suspend fun refreshSession()

    /** Keeps only the lines of the given cards (uuids) and drops the rest. */
    suspend fun saveTokens(value: List<String>)

    /** The stored lines of one transaction type for the given cards, newest first. */
    fun fetchTransactions(tableName: String, cardUUID: List<String>): Flow<List<HistoryTransactionEntity>>
}
