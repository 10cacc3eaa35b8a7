/*
 * Prepares a card transfer with the P2P view model, then confirms it through the OTP view model's
 * coroutines. While the SMS code is wrong, the transfer stays unsent and the balance stays
 * unchanged. The right code, read from the backend's store, sends it. Resend and info results come
 * on channels, and SMS check results land in resendState.
 */
package uz.agrobank.mobile.ui.screen.p2p.otp

import androidx.room.Room
import app.data.card.UserCardDaoImpl
import app.deposit.DepositDependencies
import app.error2.Result2
import app.p2p.otp.CheckSmsCoroutine
import app.p2p.otp.P2pGetInfoCoroutine
import app.p2p.otp.ResendSmsCoroutine
import app.remote.getAllCards
import backend.BackendServer
import com.google.gson.JsonObject
import dao.P2pReceiverDaoImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import p2p.P2PCardAndPhoneScreenRepository
import p2p.P2pTestDatabase
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM

/** The SMS confirmation of a prepared transfer (OtpVerificationScreen's calls) against the backend. */
@RunWith(RobolectricTestRunner::class)
class OtpVerificationTest {
    private val backend = BackendServer.startSeeded(0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun transferIsSentOnlyAfterTheRightSmsCode() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        // This view model only prepares the transfer and yields its kassa_id.
        val p2p = P2PCardAndPhoneScreenVM(P2PCardAndPhoneScreenRepository(remote, P2pReceiverDaoImpl(db), UserCardDaoImpl(db)))
        val balance = { runBlocking { remote.getAllCards("P1", JsonObject()).body()!!.data!!.cards!!.first { it.uuid == "c-1" }.balance!! } }
        val before = balance()
        p2p.createP2p("P2", JsonObject().apply {
            addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 200_000)
        })
        idleUntil { p2p.resultLiveData.value?.status == 1 }
        val kassaId = p2p.resultLiveData.value!!.data!!.data!!.kassaId!!

        val vm = OtpVerificationScreenVM(DepositDependencies(remote))
        runBlocking {
            // Launched so the body can receive from resendEvents while the call runs. The first
            // event is skipped, and the second carries the result.
            launch { vm.ResendSmsCoroutine("u", kassaId, "P2", "") }
            vm.resendEvents.receive()
            assertEquals(1, (vm.resendEvents.receive() as Result2<*>).status)

            // Uses "000000" unless that is the real code, and "111111" if it is, so the code sent
            // is always wrong.
            vm.CheckSmsCoroutine("u", kassaId, "000000".takeIf { it != backend.store().lastCode("998901234567") } ?: "111111", "P2")
            assertEquals(2, (vm.resendState.value as Result2<*>).status)
            assertEquals(before, balance())

            vm.CheckSmsCoroutine("u", kassaId, backend.store().lastCode("998901234567")!!, "P2")
            assertEquals(1, (vm.resendState.value as Result2<*>).status)

            // Same pattern as the resend: the first codeEvents item is skipped and the second
            // holds the result.
            launch { vm.P2pGetInfoCoroutine("u", kassaId) }
            vm.codeEvents.receive()
            assertEquals(1, (vm.codeEvents.receive() as Result2<*>).status)
        }
        // 1 000 more than the 200 000 sent leaves the card, which is 0.5 % of the sum.
        assertEquals(before - 201_000, balance())
    }
}
