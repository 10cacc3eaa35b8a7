/*
 * Passes the calendar-month calls straight through to HistoryMonthDao, with no caching or mapping
 * of its own.
 */
package repositoryimpl

import app.entity.HistoryMonthWithDays
import app.history.HistoryMonthDao
import kotlinx.coroutines.flow.Flow
import repository.CardInfoRepository

/** [CardInfoRepository] on the Room DAO of the calendar months. */
class CardInfoRepositoryImpl(private val historyMonthDao: HistoryMonthDao) : CardInfoRepository {

    /**
     * The DAO's flow is returned as is under an unchecked cast; page, type and uuid pass through
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMonthsPage(pageOrder: Int, monitoringType: String, uuid: String): Flow<List<HistoryMonthWithDays>> =
        historyMonthDao.getMonthsPage(pageOrder, monitoringType, uuid) as Flow<List<HistoryMonthWithDays>>

    override suspend fun deleteAll() {
        historyMonthDao.deleteAll()
    }
}
