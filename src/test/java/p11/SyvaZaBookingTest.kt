/*
 * Books a branch visit end to end against a seeded backend, then checks it shows in history and
 * cancels it. The port from RemoteFlowFactory supplies each step: regions, the cards service's
 * queue at branch 00123, that queue's first day, and that day's first time, which is then
 * reserved. Each port call returns a Flow, and `last` runs it to completion and keeps only its
 * final Result2. The history and details view models share the same port and SecurePrefs.
 */
package p11

import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.SecurePrefs
import app.syvaza.RemoteFlowFactory
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import queue.UISyvaZaRegion
import queue.UISyvaZaReserve
import queue.UISyvaZaService
import uz.agrobank.mobile.AndroidKeyStoreStandIn
import uz.agrobank.mobile.data.base.BaseResponse
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistoryResponse
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryVM

// J46: a branch visit booked through the queue port the DI hands out (RemoteFlowFactory), listed by
// the history screen's view model and cancelled by the details screen's.
@RunWith(RobolectricTestRunner::class)
class SyvaZaBookingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * Builds a flat request body of string properties; for example, body("queueId" to "q1") gives
     * {"queueId":"q1"}, and a repeated key keeps its last value.
     */
    private fun body(vararg kv: Pair<String, String>) = JsonObject().apply { kv.forEach { addProperty(it.first, it.second) } }

    /**
     * The cast is unchecked, so a wrong T only fails where `data` is read; last() throws if the
     * flow completes without emitting.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> last(flow: Flow<*>): Result2<T> = runBlocking { (flow as Flow<Result2<T>>).last() }

    // Opens a booking at the head office for the cards service; gives its queue id and first day.
    private fun open(port: RemoteFlowFactory): Pair<String, String> {
        val services = last<List<UISyvaZaService>>(port.search(body("branchPublicId" to "00123")))
        // first throws if no service has id q-cards, and !! fails if that service has no queue id.
        val queueId = services.data!!.first { it.servicePublicId == "q-cards" }.queueId!!
        // submit answers with the queue's bookable days; only the first one is used.
        val days = last<List<String>>(port.submit(body("queueId" to queueId, "servicePublicId" to "q-cards")))
        return queueId to days.data!!.first()
    }

    @Test
    fun visitIsBookedListedAndCancelled() {
        // The backend is stopped in the finally block, so a failed assertion does not leave it
        // running.
        val backend = BackendServer.startSeeded(0)
        try {
            val port = RemoteFlowFactory(remoteOn(backend.baseUrl(), logIn(backend)))
            assertEquals("Tashkent", last<List<UISyvaZaRegion>>(port.getAll()).data!!.first().regionName)

            val (queueId, day) = open(port)
            // For a queue and date, remove answers with that day's times; the first is cast to
            // String and booked.
            val time = last<List<*>>(port.remove(body("queueId" to queueId, "date" to day))).data!!.first() as String
            val reserve = last<UISyvaZaReserve>(port.create(body("queueId" to queueId, "time" to time)))
            assertEquals(ResultStatus.SUCCESS, reserve.status)
            // The visit time is the day and time joined by one space: day d and time t give "d t".
            assertEquals("$day $time", reserve.data!!.visitTime)
            assertTrue(reserve.data!!.inputCode > 0)

            val prefs = SecurePrefs(RuntimeEnvironment.getApplication())
            val history = SyvaZaHistoryVM(port, prefs)
            history.getSyvaZaHistory()
            // getSyvaZaHistory loads asynchronously, so idleUntil polls until the state reports
            // SUCCESS.
            idleUntil { history.historyState.value?.status == ResultStatus.SUCCESS }
            // The state's data is a BaseResponse wrapping a SyvaZaHistoryResponse; any other shape
            // fails here with a ClassCastException.
            val visits = ((history.historyState.value!!.data as BaseResponse<*>).data as SyvaZaHistoryResponse).result
            // Exactly one visit is expected, the queue just booked.
            assertEquals(listOf(queueId), visits.map { it.queueId })

            val details = SyvaZaDetailsVM(port, prefs, Dispatchers.IO)
            details.deleteQueue(body("queueId" to queueId))
            // Cancellation is confirmed only by the event state reaching SUCCESS.
            idleUntil { details.eventState.value?.status == ResultStatus.SUCCESS }
        } finally {
            backend.stop()
        }
    }
}
