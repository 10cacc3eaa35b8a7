package repository

import app.entity.HistoryMonthWithDays
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the credit/debit calendar: the months (with their days) fetched for a card.
 */
interface CardInfoRepository {
    /** One page of months of a card for a monitoring type (credit or debit). */
    fun getMonthsPage(pageOrder: Int, monitoringType: String, uuid: String): Flow<List<HistoryMonthWithDays>>

    /** Forgets every stored month. */
    suspend fun deleteAll()
}
