/*
 * Subscribes to repository history data for a span of days and copies each emission into the view
 * model's uiState.
 */
package ellevan.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CalendarPagerVM

class HistoryRelationMonthDaysCoroutine(
    private val vm: CalendarPagerVM,
    private val card: Card?,
    private val monitoringType: MonitoringTypeEnum,
    private val fromDay: Int,
    private val toDay: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The start day is widened by three. For example, fromDay = 10 and toDay = 20 requests
        // days 7 to 20.
        vm.repository.getHistoryRelationMonthDays(
            card?.uuid ?: "",
            monitoringType,
            fromDay - 3,
            toDay
        )
            .onEach { data ->
                vm.uiState.value = data ?: listOf()
            }
            .launchIn(scope)
    }
}
