package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen

import androidx.fragment.app.ViewModelHolder
import androidx.lifecycle.ViewModel
import signing.FlowBuilders
import app.prefs2.AppPreferences
import remote.RemoteService
import app.mapping.Repository

class SyvaZaDetailsVM(
    val syvaZaPort: RemoteService,
    val localStorage: AppPreferences,
    val IO: Repository,
) : ViewModel() {

    /**
     * Starts as null so collectors can tell that no details have been loaded yet from a loaded
     * state.
     */
    val mutableDetailsState = ViewModelHolder.mutableStateFlow<SyvaZaDetailsState?>(null)
    /**
     * Read-only view of mutableDetailsState, so only this view model can change the state.
     */
    val detailsState = FlowBuilders.asStateFlow(mutableDetailsState)
    /**
     * Null means no pending event; the state flow keeps only the latest event.
     */
    val mutableEventState = ViewModelHolder.mutableStateFlow<SyvaZaDetailsEvent?>(null)
    val eventState = FlowBuilders.asStateFlow(mutableEventState)
    var query: String = ""
        set(value) {
            field = value
        }

}
