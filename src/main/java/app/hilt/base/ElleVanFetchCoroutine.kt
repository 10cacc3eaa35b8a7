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
        return CoroutineUtils.callApi { repository.api.cardService.getMonitoringCalendar(COMPONENT_CODE, body) }
    }

    companion object {
        const val COMPONENT_CODE = "S9"
    }
}
