package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import remote.RemoteService
import queue.UISyvaZaBranch
import queue.UISyvaZaHistory
import queue.UISyvaZaRegion
import app.prefs2.AppPreferences
import app.error2.Result2
import app.syvaZa.book.RescheduleQueueCollector
import app.syvaZa.book.SyvaZaBranchesCollector
import app.syvaZa.book.SyvaZaRegionsCollector
import app.syvaZa.book.SyvaZaReserveCollector
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import queue.UISyvaZaService

class BookSyvaZaVM(
    val syvaZaPort: RemoteService,
    val localStorage: AppPreferences,
) : ViewModel() {
    private val _loadingState = MutableStateFlow(false)

    val loadingFlow = _loadingState.asStateFlow()

    var currentTicket: UISyvaZaHistory? = null

    val bookingItems = arrayListOf<UISyvaZaRegion>()

    /**
     * Rendezvous channel: send suspends until the screen receives, so no event is buffered while
     * nobody collects.
     */
    val bookingEvents = Channel<Result2<List<UISyvaZaRegion>>?>()

    val selectedSlot = MutableStateFlow<Pair<Int, UISyvaZaRegion>?>(null)
    val selectedSlotFlow = selectedSlot.asStateFlow()

    val slotList = arrayListOf<UISyvaZaBranch>()

    val slotEvents = Channel<Result2<List<UISyvaZaBranch>>?>()

    val dateState = MutableStateFlow<Pair<Int, UISyvaZaBranch>?>(null)
    val dateFlow = dateState.asStateFlow()

    /** The search for the chosen branch's services, cancelled when another branch is chosen. */
    var branchSearchJob: Job? = null

    val timeState = MutableStateFlow<Result2<List<UISyvaZaService>>?>(null)
    val timeFlow = timeState.asStateFlow()

    val doctorState = MutableStateFlow<Pair<Int, UISyvaZaService>?>(null)
    val doctorFlow = doctorState.asStateFlow()

    val clinicState = MutableStateFlow<Result2<List<String?>>?>(null)
    val clinicFlow = clinicState.asStateFlow()

    val serviceState = MutableStateFlow<Pair<Int, String>?>(null)
    val serviceFlow = serviceState.asStateFlow()

    val branchState = MutableStateFlow<Result2<List<String?>>?>(null)
    val branchFlow = branchState.asStateFlow()

    /**
     * The second element doubles as the booked id; the screen treats it being non-null as an
     * active booking.
     */
    val confirmState = MutableStateFlow<Pair<Int, String>?>(null)
    val confirmFlow = confirmState.asStateFlow()

    /**
     * Capacity one: a single pending event is kept until collected, and a second send suspends
     * until the first is taken.
     */
    val navigationEvents = Channel<Result2<*>?>(1)
    val errorEvents = Channel<Result2<*>?>(1)

    fun setLoading(isLoading: Boolean) {
        _loadingState.value = isLoading
    }

    /**
     * Clears every selection state and the slot list.
     */
    fun resetSelections() {
        // Loading state, the ticket, the booking items and pending channel events are left
        // untouched by this reset.
        branchState.value = null
        confirmState.value = null
        clinicState.value = null
        serviceState.value = null
        timeState.value = null
        doctorState.value = null
        // slotList is a plain list, not a flow, so clearing it notifies no collector; the screen
        // must redraw it itself.
        slotList.clear()
        dateState.value = null
    }

    /** The book button is enabled once a time is chosen (the last of the form's choices). */
    val bookButtonEnabled = confirmFlow.map { it != null }

    /** The regions with bookable branches (the port's getAll); the screen lists them from bookingEvents. */
    @Suppress("UNCHECKED_CAST")
    fun getRegions() {
        (syvaZaPort.getAll() as Flow<Result2<List<UISyvaZaRegion>>?>)
            .onEach { SyvaZaRegionsCollector(this)(it) }.launchIn(viewModelScope)
    }

    /** The branches of the chosen region (the port's getById); the screen lists them from slotEvents. */
    @Suppress("UNCHECKED_CAST")
    fun getBranches() {
        val region = selectedSlot.value?.second ?: return
        (syvaZaPort.getById(region.id) as Flow<Result2<List<UISyvaZaBranch>>?>)
            .onEach { SyvaZaBranchesCollector(this)(it) }.launchIn(viewModelScope)
    }

    /** Books the chosen time under the booking's queue (the port's create); the answer goes to navigationEvents. */
    @Suppress("UNCHECKED_CAST")
    fun reserve() {
        val body = JsonObject()
        body.addProperty("uuid", localStorage.userId)
        body.addProperty("queueId", doctorFlow.value?.second?.queueId)
        body.addProperty("time", confirmFlow.value?.second)
        (syvaZaPort.create(body) as Flow<Result2<Any?>?>)
            .onEach { SyvaZaReserveCollector(this)(it) }.launchIn(viewModelScope)
    }

    /** Moves the edited visit to the chosen day and time (the port's update); the answer goes to errorEvents. */
    @Suppress("UNCHECKED_CAST")
    fun reschedule() {
        val body = JsonObject()
        body.addProperty("uuid", localStorage.userId)
        body.addProperty("queueId", currentTicket?.queueId)
        body.addProperty("date", serviceFlow.value?.second)
        body.addProperty("time", confirmFlow.value?.second)
        (syvaZaPort.update(body) as Flow<Result2<Any?>?>)
            .onEach { RescheduleQueueCollector(this)(it) }.launchIn(viewModelScope)
    }
}
