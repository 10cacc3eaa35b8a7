package uz.agrobank.mobile.ui.screen.mycard.braroVex

import app.contributions.ContributionsRequestService
import backend.BackendServer
import brarovex.work.GetUserDataCardVmCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.logIn
import p04.remoteOn

@RunWith(RobolectricTestRunner::class)
class BraroVexCardTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun cardNameAndDesign_areSavedOnTheCard() {
        val vm = BraroVexCardScreenVM(ContributionsRequestService(remoteOn(backend.baseUrl(), logIn(backend))))

        runBlocking {
            GetUserDataCardVmCoroutine(vm, "P5", JsonObject().apply {
                addProperty("cardUuid", "c-2"); addProperty("title", "Salary"); addProperty("template_id", "2")
            })
        }

        val saved = vm.fonCardResult.value!!.data!!.data!!.userCardData!!
        assertEquals("Salary", saved.title)
        assertEquals(2, saved.template_id)
    }
}
