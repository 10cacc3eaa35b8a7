/*
 * Keeps the card list and the picked card for the credit/debit calendar, and turns user events
 * into a calendar UI state. Events posted through onAction go into one shared flow. Search and
 * scroll events are split out of it, deduplicated and given a CREDIT starting value, then combined
 * into a state that flags when their monitoring types differ. The card list is filled from the
 * repository as soon as the view model is created.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hilt.base.ElleVanRepository
import ellevan.coroutines.ElleVanEvent
import ellevan.coroutines.UiState as CalendarUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum

class CreditDebitVM(
    val repository: ElleVanRepository,
    private val IO: CoroutineDispatcher
) : ViewModel() {

    /**
     * Stays null until cardSource emits its first list.
     */
    private val searchInput = MutableStateFlow<List<Card>?>(null)
    val searchState: StateFlow<List<Card>?> = searchInput.asStateFlow()

    /**
     * Public and writable, so the picker can set the selection directly.
     */
    val scrollInput = MutableStateFlow<Card?>(null)
    val scrollState: StateFlow<Card?> = scrollInput.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is dropped.
     */
    private val  allActions = MutableSharedFlow<ElleVanEvent>()

    private val searchActions = allActions.filterIsInstance<ElleVanEvent.Search>()
        .distinctUntilChanged()
        .onStart { emit(ElleVanEvent.Search(MonitoringTypeEnum.CREDIT)) }

    /**
     * shareIn keeps one upstream collection while subscribed and for 5 s after. Because onStart
     * comes after it, every new collector still receives a fresh CREDIT value first.
     */
    private val  scrollActions = allActions.filterIsInstance<ElleVanEvent.Scroll>()
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))
        .onStart { emit(ElleVanEvent.Scroll(MonitoringTypeEnum.CREDIT)) }

    /**
     * For example, Search(CREDIT) with Scroll(DEBIT) yields a state whose third field is true, and
     * equal types yield false.
     */
    private val uiState = combine(searchActions, scrollActions, ::Pair).map { (searchAction, action) ->
        CalendarUiState(searchAction.monitoringTypeEnum,
                        action.monitoringTypeEnum,
                        searchAction.monitoringTypeEnum != action.monitoringTypeEnum)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CalendarUiState())

    // forwards an action into the shared action stream
    val onAction: (ElleVanEvent) -> Unit = { action ->
        viewModelScope.launch(IO) {
            allActions.emit(action)
        }
    }

    init {

        // Runs for the view model's lifetime, and each new list overwrites searchInput.
        viewModelScope.launch {
            // The cards the calendar offers (the card picker, CardPickListener, picks from them).
            repository.cardSource.uzCards().collectLatest { searchInput.value = it }
        }
    }
}
