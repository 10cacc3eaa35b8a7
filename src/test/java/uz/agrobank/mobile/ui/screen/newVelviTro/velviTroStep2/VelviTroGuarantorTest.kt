package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import kotlinx.coroutines.flow.last
import app.velvitro.insurance.CheckGuarantorSmsCodeContinuation
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import app.products.ApiRequests
import app.remote.checkVelviTro
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn

// J41: the second step of a micro-loan application: its sum is taken in whole steps within the
// approval, and a guarantor named by a card confirms with the code the backend sends them.
@RunWith(RobolectricTestRunner::class)
class VelviTroGuarantorTest {

    @Test
    fun sumIsStepped_ownCardIsNoGuarantor_anotherClientConfirmsWithTheirCode() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val prefs = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, SecurePrefs::class.java) as AppPreferences
            val step = VelviTroStep2VM(prefs, ApiRequests(remote))
            step.maxAmount = 100000000
            step.amountStep = 10000000
            step.setAmount(25000000)
            assertEquals(20000000L, VelviTroStep2VM.amount.value)
            step.setAmount(500000000)
            assertEquals(100000000L, VelviTroStep2VM.amount.value)

            val bprId = runBlocking {
                val answer = checkVelviTro(remote, "P3.1", JsonObject().apply {
                    addProperty("id", 2); addProperty("amount", 100000000); addProperty("months", 12)
                }).body()
                Gson().toJsonTree(answer).asJsonObject.getAsJsonObject("data").get("creditBody").asString
            }
            step.requestSetGuarantor("8600123456781234", bprId)
            idleUntil { step.guarantorResult.value?.status == ResultStatus.ERROR }
            step.requestSetGuarantor("8600987654321098", bprId)
            idleUntil { step.guarantorResult.value?.status == ResultStatus.SUCCESS }

            val check = { code: String ->
                runBlocking { // the check screen's request body (app.velvitro.insurance)
                    kotlinx.coroutines.flow.flow<app.error2.Result2<*>> {
                        CheckGuarantorSmsCodeContinuation(app.products.ApiRequests(remote), "P3.1", JsonObject().apply {
                            addProperty("bpr_id", bprId); addProperty("code", code)
                        })
                    }.last().status == ResultStatus.SUCCESS
                }
            }
            val sent = backend.store().lastCode("998907654321")
            assertFalse(check(if (sent == "000000") "111111" else "000000"))
            assertTrue(check(sent))
        } finally {
            VelviTroStep2VM.amount.value = 0
            backend.stop()
        }
    }
}
