package repository

import app.history2.HistoryMonthTransactionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the month summaries (balance and category breakdown) that the history screens
 * show; one row per range and card, keyed by its table name.
 */
interface DepositRepository {
    suspend fun insert(entry: HistoryMonthTransactionEntity)

    fun fetchEntry(tableName: String): Flow<HistoryMonthTransactionEntity>
}
