/*
 * Runs the add-card flow against a seeded in-process backend. The SMS view model first sends a
 * code for the card, then confirms it with the code the backend recorded for the phone. The
 * add-card view model then adds the card under the same token, and each step waits for its
 * LiveData status before the next one starts.
 */
package uz.agrobank.mobile.ui.screen.addCard

import addcard.sms.StateHolder
import app.ui.addcard.CardInfoHolder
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
import uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsVM

@RunWith(RobolectricTestRunner::class)
class AddCardTest {
    /**
     * Each test instance starts its own backend, and tearDown stops it.
     */
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun cardConfirmedBySmsCode_isAdded() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val card = JsonObject().apply { addProperty("pan", "8600123499990001"); addProperty("exp", "09/29") }
        val sms = AddCardCheckSmsVM(StateHolder(remote))
        val addCard = AddCardVM(CardInfoHolder(remote))

        sms.sendSms("P6", "", card)
        idleUntil { sms.sendSmsResult.value?.status == 1 }
        // The token from the send-SMS answer is reused for both the confirmation and the add.
        val token = sms.sendSmsResult.value!!.data!!.getAsJsonObject("data").get("token").asString
        sms.checkSms("P6", JsonObject().apply {
            addProperty("token", token); addProperty("code", backend.store().lastCode("998901234567"))
        })
        idleUntil { sms.checkSmsResult.value?.status == 1 }

        addCard.addCard("P6", token, card)
        // The wait also ends on status 2, so a failed add stops the wait and is reported by the
        // assertion below.
        idleUntil { addCard.addCardResult.value?.status.let { it == 1 || it == 2 } }
        assertEquals(1, addCard.addCardResult.value!!.status)
    }
}
