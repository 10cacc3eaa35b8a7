package uz.agrobank.mobile.ui.screen.mycard.alias

import app.flow.CoroutineUtils
import app.remote.aliasCreate
import app.remote.aliasDelete
import app.remote.aliasPage
import app.repayment.RepaymentDataHolder
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.logIn
import p04.remoteOn

/** The Visa alias of a card, as AliasSecondScreen binds it and AliasAvailableFirstScreen removes it. */
@RunWith(RobolectricTestRunner::class)
class VisaAliasTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aliasIsBoundToOneCardAndRemoved() {
        val vm = AliasFirstScreenVM(RepaymentDataHolder(remoteOn(backend.baseUrl(), logIn(backend))))
        val remote = vm.dataHolder.payload
        val first = JsonObject().apply { addProperty("cardUuid", "c-1") }
        val second = JsonObject().apply { addProperty("cardUuid", "c-2") }
        runBlocking {
            assertEquals(1, CoroutineUtils.callApi { aliasCreate(remote, "P5", first) }.status)
            assertEquals(1, CoroutineUtils.callApi { aliasCreate(remote, "P5", second) }.status)
            // one alias per client: binding it to the second card takes it from the first
            assertEquals(false, remote.aliasPage("P5", first).body()!!.data!!.isGuid)
            assertEquals(true, remote.aliasPage("P5", second).body()!!.data!!.isGuid)

            assertEquals(1, CoroutineUtils.callApi { remote.aliasDelete("P5", second) }.status)
            assertEquals(false, remote.aliasPage("P5", second).body()!!.data!!.isGuid)
        }
    }
}
