/*
 * Starts background calendar loads for a pager on the injected dispatcher. Each refresh launches
 * two coroutines for the same position, card and monitoring type: a page check and a month-events
 * load. Only the month-events load is tracked, so each new refresh cancels the previous one.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entity.HistoryMonthWithDays
import app.hilt.base.ElleVanRepository
import ellevan.coroutines.CheckPagesCoroutine
import ellevan.coroutines.HistoryRelationMonthDaysCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum

class CalendarPagerVM(val repository: ElleVanRepository,
                      private val IO: CoroutineDispatcher)  :
    ViewModel() {

    /**
     * Starts as an empty list until something assigns it.
     */
    val uiState = MutableStateFlow<List<HistoryMonthWithDays>>(emptyList())

    /**
     * Job of the latest month-events launch, or null before the first refresh.
     */
    private var pendingJob: Job? = null

    fun refresh(
        monitoringType: MonitoringTypeEnum,
        position: Int,
        card: Card?
    ) {
        // This launch is not kept in pendingJob, so repeated refreshes can leave several page
        // checks running at once.
        viewModelScope.launch(IO) {
            checkPages(position, card, monitoringType)
        }
        // only the most recent load stays active
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(IO) {
            loadMonthEvents(position, card, monitoringType)
        }
    }

    /** Fetches the page of the position and the three before it from the backend. */
    private suspend fun checkPages(position: Int, card: Card?, monitoringType: MonitoringTypeEnum) = coroutineScope {
        // The object is built and invoked with this coroutineScope, so the call suspends until
        // every child it starts in that scope completes.
        CheckPagesCoroutine(position, this@CalendarPagerVM, card, monitoringType)(this)
    }

    /** Shows the kept months around the position until the next refresh replaces them. */
    private suspend fun loadMonthEvents(position: Int, card: Card?, monitoringType: MonitoringTypeEnum) = coroutineScope {
        // The position is passed as both of the last two arguments.
        HistoryRelationMonthDaysCoroutine(this@CalendarPagerVM, card, monitoringType, position, position)(this)
    }
}
