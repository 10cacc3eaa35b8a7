package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import remote.RemoteService
import queue.UISyvaZaBranch
import queue.UISyvaZaHistory
import queue.UISyvaZaRegion
import app.prefs2.AppPreferences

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
    val bookingEvents = Channel<Unit>()

    val selectedSlot = MutableStateFlow<Any?>(null)
    val selectedSlotFlow = selectedSlot.asStateFlow()

    val slotList = arrayListOf<UISyvaZaBranch>()

    val slotEvents = Channel<Unit>()

    val dateState = MutableStateFlow<Any?>(null)
    val dateFlow = dateState.asStateFlow()

    val timeState = MutableStateFlow<Any?>(null)
    val timeFlow = timeState.asStateFlow()

    val doctorState = MutableStateFlow<Any?>(null)
    val doctorFlow = doctorState.asStateFlow()

    val clinicState = MutableStateFlow<UISyvaZaBranch?>(null)
    val clinicFlow = clinicState.asStateFlow()

    val serviceState = MutableStateFlow<Any?>(null)
    val serviceFlow = serviceState.asStateFlow()

    val branchState = MutableStateFlow<UISyvaZaRegion?>(null)
    val branchFlow = branchState.asStateFlow()

    /**
     * The second element doubles as the booked id; the screen treats it being non-null as an
     * active booking.
     */
    val confirmState = MutableStateFlow<Triple<Boolean?, String, Any?>?>(null)
    val confirmFlow = confirmState.asStateFlow()

    /**
     * Capacity one: a single pending event is kept until collected, and a second send suspends
     * until the first is taken.
     */
    val navigationEvents = Channel<Unit>(1)
    val errorEvents = Channel<Unit>(1)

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
}
