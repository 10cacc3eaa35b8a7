package app.hilt.base

import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum
import uz.agrobank.mobile.newDataModel.history.debitCalendarModel.DebitHistoryCalendarModel

/**
 * One page of a card's monitoring calendar (POST v2/cards/monitoringcalendar): the day totals of
 * credits and debits; the type's code ("D"/"C") and the page go in the body.
 */
class ElleVanFetchCoroutine(
    private val repository: ElleVanRepository,
    private val monitoringType: MonitoringTypeEnum,
    private val cardId: String,
    private val page: Int,
) {
    suspend operator fun invoke(): Result2<DebitHistoryCalendarModel> {
        val body = JsonObject().apply {
            addProperty("cardId", cardId)
            addProperty("type", monitoringType.code)
            addProperty("page", page)
        }
        val result: Result2<DebitHistoryCalendarModel> =
            CoroutineUtils.callApi { repository.api.cardService.getMonitoringCalendar(COMPONENT_CODE, body) }
        // the answered page is what the calendar shows (CreditDebitCalendarScreen)
        result.data?.takeIf { result.status == app.callbacks.ResultStatus.SUCCESS }?.let {
            repository.calendarPage.value = ElleVanRepository.CalendarPage(cardId, monitoringType, it)
        }
        return result
    }

    companion object {
        const val COMPONENT_CODE = "S9"
    }
}
