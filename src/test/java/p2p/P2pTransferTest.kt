/*
 * Two P2P transfer journeys against a seeded backend, each using an in-memory P2pTestDatabase for
 * cards and recent receivers. The first creates a card-to-card transfer through
 * P2PCardAndPhoneScreenVM, accepts it with its kassa id, checks the sender's debit, and expects
 * the recent receiver in the DAO. The second looks a receiver up by phone and creates a transfer
 * to the card found. The view models work asynchronously, so each step polls its LiveData until
 * status 1.
 */
package p2p

import androidx.room.Room
import app.api.request.RequestApi
import app.hilt.p2p.P2PRequestHolder
import app.data.card.UserCardDaoImpl
import app.deposit.DepositDependencies
import app.p2p.otp.GetP2pAcceptCoroutine
import app.remote.RemoteDataSource
import app.remote.getAllCards
import backend.BackendServer
import com.google.gson.JsonObject
import dao.P2pReceiverDaoImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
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
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM

@RunWith(RobolectricTestRunner::class)
class P2pTransferTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own backend and database.
     */
    private val backend = BackendServer.startSeeded(0)
    /**
     * allowMainThreadQueries lets the DAO calls below run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * Reads the whole card list and picks the card by uuid; first throws if no card has that uuid,
     * and !! fails on an empty response.
     */
    private fun balance(remote: RemoteDataSource, uuid: String) = runBlocking {
        remote.getAllCards("P1", JsonObject()).body()!!.data!!.cards!!.first { it.uuid == uuid }.balance
    }

    @Test
    fun cardToCardTransfer_createdAndAcceptedAfterTheCode_movesMoneyAndCachesTheReceiver() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val receivers = P2pReceiverDaoImpl(db)
        val vm = P2PCardAndPhoneScreenVM(P2PCardAndPhoneScreenRepository(remote, receivers, UserCardDaoImpl(db)))
        val before = balance(remote, "c-1")

        // 10 000 UZS to another client's card: the commission (0.5 %) is taken from the sender
        vm.createP2p("P2", JsonObject().apply {
            // Amounts are in hundredths, so 1_000_000 is the 10 000 UZS above.
            addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 1_000_000)
        })
        idleUntil { vm.resultLiveData.value?.status == 1 }
        // The kassa id identifies the created transfer and is what the accept call needs.
        val kassaId = vm.resultLiveData.value!!.data!!.data!!.kassaId!!

        val accepted = runBlocking {
            // Runs the accept flow to completion and keeps its last emission.
            DepositDependencies(remote).GetP2pAcceptCoroutine("P2", JsonObject().apply { addProperty("kassa_id", kassaId) }).last()
        }
        assertEquals(1, accepted.status)
        // The commission is 0.5 % of 1_000_000, which is 5_000, so the sender loses 1_005_000 in
        // total.
        assertEquals(before!! - 1_005_000, balance(remote, "c-1"))

        vm.lastP2pList("P2", JsonObject())
        // lastP2pList is asynchronous, so the test polls the DAO's flow until a receiver is
        // stored.
        idleUntil { runBlocking { receivers.getAll().first() }.isNotEmpty() }
        // The stored pan keeps the first six and last four digits of 8600987654321098.
        assertEquals("860098******1098", runBlocking { receivers.getAll().first() }.single().maskedPan)
    }

    @Test
    fun transferByPhone_findsTheReceiversCardAndCreatesTheTransferToIt() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        // Every method throws, so any call to this RequestApi during lookup or creation would fail
        // the test.
        val unused = object : RequestApi {
            override fun postRequest(endpoint: String, body: JsonObject) = throw UnsupportedOperationException()
            override fun putRequest(endpoint: String, body: JsonObject) = throw UnsupportedOperationException()
        }
        val vm = P2PPhoneNumberScreenVM(
            P2PCardAndPhoneScreenRepository(remote, P2pReceiverDaoImpl(db), UserCardDaoImpl(db)), P2PRequestHolder(remote), unused
        )

        vm.getPhoneInfo("P2", JsonObject().apply { addProperty("phone", "998907654321") })
        idleUntil { vm.getInfoResult.value?.status == 1 }
        // single requires exactly one card for the phone; its masked number becomes cardTo below.
        val card = vm.getInfoResult.value!!.data!!.data!!.cardsList!!.single()
        assertEquals("860098******1098", card.card)

        vm.createP2p("P2", JsonObject().apply {
            addProperty("cardFrom", "c-1"); addProperty("cardTo", card.card); addProperty("amount", 500_000)
        })
        idleUntil { vm.createResult.value?.status == 1 }
        // A positive kassa id shows that the backend created the transfer.
        assertEquals(true, vm.createResult.value!!.data!!.data!!.kassaId!! > 0)
    }
}
