package app.hilt.base

import app.data.card.UserCardDao
import app.entity.HistoryMonthWithDays
import app.prefs2.AppPreferences
import app.remote.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import repository.CardInfoRepository
import repository.CardRepository
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum

/**
 * The credit/debit calendar's data ("ElleVan"): the user's national-system cards, the calendar
 * months kept on the device, and the backend's monitoring calendar (ElleVanFetchCoroutine).
 */
class ElleVanRepository(
    val api: RemoteDataSource,
    val cardRepository: CardRepository,
    val cardInfoRepository: CardInfoRepository,
    val localStorage: AppPreferences,
    val userCardDao: UserCardDao,
) {
    /** The last calendar page the backend answered (ElleVanFetchCoroutine): its card, its type and the days' totals. */
    val calendarPage = kotlinx.coroutines.flow.MutableStateFlow<CalendarPage?>(null)

    /** One answered page of a card's calendar for a monitoring type. */
    data class CalendarPage(val cardId: String, val monitoringType: MonitoringTypeEnum,
                            val page: uz.agrobank.mobile.newDataModel.history.debitCalendarModel.DebitHistoryCalendarModel)

    /** Where the calendar's cards come from. */
    val cardSource = CardSource()

    inner class CardSource {
        /** The cached UZCARD and HUMO cards (the calendar covers the national systems only). */
        fun uzCards(): Flow<List<Card>> = flow {
            emit(userCardDao.getRecentUserCards().filter { it.cardType.equals("UZCARD", true) || it.cardType.equals("HUMO", true) })
        }
    }

    /** Forgets every calendar month kept on the device. */
    suspend fun deleteAllElleVan() = cardInfoRepository.deleteAll()

    /** The kept months of pages fromPage..toPage of a card for one monitoring type, in page order. */
    fun getHistoryRelationMonthDays(
        cardId: String,
        monitoringType: MonitoringTypeEnum,
        fromPage: Int,
        toPage: Int,
    ): Flow<List<HistoryMonthWithDays>?> {
        val pages = (maxOf(0, fromPage)..toPage).map { cardInfoRepository.getMonthsPage(it, monitoringType.code, cardId) }
        if (pages.isEmpty()) return flowOf(emptyList())
        return combine(pages) { lists -> lists.flatMap { it } }
    }
}
