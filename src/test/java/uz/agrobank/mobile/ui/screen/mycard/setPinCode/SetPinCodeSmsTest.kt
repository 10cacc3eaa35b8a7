package uz.agrobank.mobile.ui.screen.mycard.setPinCode

import addcard.sms.StateHolder
import app.faq.FaqDependencies
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM

@RunWith(RobolectricTestRunner::class)
class SetPinCodeSmsTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun newPin_isSetOnTheCard() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val vm = SetPinCodeSmsScreenVM(FaqDependencies(remote), StateHolder(remote))

        vm.setPinCode("P5", JsonObject().apply { addProperty("cardUuid", "c-2"); addProperty("pin", "4321") })
        idleUntil { vm.resultState.value?.status.let { it == 1 || it == 2 } }
        assertEquals(1, vm.resultState.value!!.status)
        assertEquals("c-2", vm.resultState.value!!.data!!.getAsJsonObject("data").get("uuid").asString)
    }
}
