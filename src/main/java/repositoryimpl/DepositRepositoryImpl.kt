/*
 * Forwards month-summary inserts and reads to the HistoryDataSource DAO, one DAO call each.
 */
package repositoryimpl

import app.history.HistoryDataSource
import app.history2.HistoryMonthTransactionEntity
import kotlinx.coroutines.flow.Flow
import repository.DepositRepository

/** [DepositRepository] on the Room DAO of the month summaries. */
class DepositRepositoryImpl(private val monthTransactionDao: HistoryDataSource) : DepositRepository {

    override suspend fun insert(entry: HistoryMonthTransactionEntity) {
        monthTransactionDao.saveRecord(entry)
    }

    /**
     * observeCardHistory's result is returned under an unchecked cast to a flow of single entries;
     * nothing is mapped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchEntry(tableName: String): Flow<HistoryMonthTransactionEntity> =
        monthTransactionDao.observeCardHistory(tableName) as Flow<HistoryMonthTransactionEntity>
}
