/*
 * Sets a per-operation limit of 500 000 on card c-1 and reads it back through the card limit view
 * model. The set call needs an OTP, so the test first asks the backend to send one and then reads
 * it from the backend's store. The limit balance is fetched afterwards and must show the limit
 * switched on.
 */
package uz.agrobank.mobile.ui.screen.mycard.limits

import app.mirelix.CardLimitState
import app.mirelix.MireLixBalanceFlow
import app.mirelix.MireLixSetFlow
import app.remote.getUserCardCVVSMS
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn

@RunWith(RobolectricTestRunner::class)
class CardLimitTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun setLimit_isShownInTheCardsLimitBalance() {
        val vm = CardLimitScreenVM(CardLimitState(remoteOn(backend.baseUrl(), logIn(backend))))
        val card = JsonObject().apply { addProperty("cardUuid", "c-1") }

        runBlocking {
            // the change is confirmed by the code sent to the card owner's phone (as CardLimitSms asks for it)
            vm.cardLimitRepository.state.getUserCardCVVSMS("P5", "c-1", card)
            val otp = backend.store().lastCode("998901234567")
            // The deep copy carries code, value and otp, so card keeps only cardUuid for the
            // balance call below.
            MireLixSetFlow(vm, "P5", card.deepCopy().apply { addProperty("code", "perOperation"); addProperty("value", 500_000); addProperty("otp", otp) })(this)
        }
        idleUntil { vm.setLimitResult.value?.status == 1 }

        runBlocking { MireLixBalanceFlow(vm, "P5", card)(this) }
        idleUntil { vm.balance.value?.status == 1 }
        val limit = vm.balance.value!!.data!!.data!!.limitBalance!!
        assertEquals(true, limit.isLimit)
        assertEquals(500_000, limit.`val`)
    }
}
