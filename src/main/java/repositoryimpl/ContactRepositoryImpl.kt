/*
 * Maps each ContactRepository call onto one TransactionDao call; only fetchTransactions chooses
 * between two DAO queries.
 */
package repositoryimpl

import app.history.TransactionDao
import app.history2.HistoryTransactionEntity
import kotlinx.coroutines.flow.Flow
import repository.ContactRepository

/** [ContactRepository] on the Room DAO of the `history_transaction` table. */
class ContactRepositoryImpl(private val transactionDao: TransactionDao) : ContactRepository {

    override suspend fun insert(list: List<HistoryTransactionEntity>) {
        // The list is copied into a new ArrayList before it reaches the DAO.
        transactionDao.insertAll(ArrayList(list))
    }

    override suspend fun refreshSession() {
        transactionDao.deleteAll()
    }

    override suspend fun saveTokens(value: List<String>) {
        transactionDao.delete(value)
    }

    /**
     * An empty tableName picks getByIds with the card uuids alone; any other name picks
     * getByCardAndIds with both arguments. The chosen flow is returned under an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchTransactions(tableName: String, cardUUID: List<String>): Flow<List<HistoryTransactionEntity>> =
        (if (tableName.isEmpty()) transactionDao.getByIds(cardUUID)
        else transactionDao.getByCardAndIds(tableName, cardUUID)) as Flow<List<HistoryTransactionEntity>>
}
