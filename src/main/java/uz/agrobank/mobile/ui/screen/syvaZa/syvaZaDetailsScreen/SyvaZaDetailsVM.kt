/*
 * Loads and cancels one booked queue visit through the remote service. Each request flow runs on
 * the injected dispatcher and is collected in viewModelScope, so collection stops when the view
 * model is cleared. Each emission goes to a collector object built with this view model. Every
 * call starts its own collection, so repeated calls overlap and their results can arrive in any
 * order.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import queuedetails.DeleteQueueCollector
import queuedetails.SingleQueueCollector
import androidx.lifecycle.ViewModel
import app.prefs2.AppPreferences
import remote.RemoteService
import kotlinx.coroutines.CoroutineDispatcher as Repository

/**
 * IO is a CoroutineDispatcher imported under the alias Repository; flowOn moves only the upstream
 * request work onto it.
 */
class SyvaZaDetailsVM(
    val syvaZaPort: RemoteService,
    val localStorage: AppPreferences,
    val IO: Repository,
) : ViewModel() {

    @JvmField val mutableDetailsState = MutableStateFlow<Result2<*>?>(null)
    val detailsState = mutableDetailsState.asStateFlow()
    /**
     * Kept apart from the details flow so a cancel result cannot overwrite the loaded visit.
     */
    @JvmField val mutableEventState = MutableStateFlow<Result2<*>?>(null)
    val eventState = mutableEventState.asStateFlow()
    var query: String = ""
        set(value) {
            field = value
        }


    /** One booked visit ([body]: its queue id); its results land in [detailsState]. */
    @Suppress("UNCHECKED_CAST")
    fun getSingleQueue(body: JsonObject) {
        (syvaZaPort.validate(body) as Flow<Result2<*>>)
            .flowOn(IO)
            .onEach(SingleQueueCollector(this, null) as suspend (Result2<*>) -> Unit)
            .launchIn(viewModelScope)
    }

    /** Cancels the booked visit ([body]: its queue id); the results land in [eventState]. */
    @Suppress("UNCHECKED_CAST")
    fun deleteQueue(body: JsonObject) {
        (syvaZaPort.cancel(body) as Flow<Result2<*>>)
            .flowOn(IO)
            .onEach(DeleteQueueCollector(this, null) as suspend (Result2<*>) -> Unit)
            .launchIn(viewModelScope)
    }
}
