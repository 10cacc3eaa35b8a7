package uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hilt.base.ElleVanRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum

class CalendarPagerVM(private val repository: ElleVanRepository,
                      private val IO: CoroutineDispatcher)  :
    ViewModel() {

    val uiState = MutableStateFlow<List<Card>>(emptyList())

    private var pendingJob: Job? = null

    fun refresh(
        monitoringType: MonitoringTypeEnum,
        position: Int,
        card: Card?
    ) {
        // This check is not tracked in pendingJob, so later refreshes never cancel it and several
        // may run at once.
        viewModelScope.launch(IO) {
            checkPages(position, card, monitoringType)
        }
        // only the most recent load stays active
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(IO) {
            loadMonthEvents(position, card, monitoringType)
        }
    }
}
