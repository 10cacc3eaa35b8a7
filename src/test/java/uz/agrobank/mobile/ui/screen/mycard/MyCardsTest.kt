/*
 * Drives the card screen's view model against a seeded backend and a fresh in-memory Room
 * database, with a logged-in remote. One test asks for a card's CVV and checks that the backend
 * recorded a code for the owner's phone. The other makes card c-2 the main card, deletes it, and
 * then confirms through a direct card-list call that the backend no longer returns it.
 */
package uz.agrobank.mobile.ui.screen.mycard

import androidx.room.Room
import app.contributions.ContributionsRequestService
import app.data.card.UserCardDaoImpl
import app.mycard.CardsRepository
import app.prefs2.SecurePrefs
import backend.BackendServer
import app.mycard.deleteUserCard
import app.remote.getAllCards
import app.mycard.mainCard
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import p2p.P2pTestDatabase
import uz.agrobank.mobile.AndroidKeyStoreStandIn

/** MyCardsScreenVM as MyCardScreen gets it from the DI graph: the code that opens a card's CVV. */
@RunWith(RobolectricTestRunner::class)
class MyCardsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and database,
     * and tearDown closes both.
     */
    private val backend = BackendServer.startSeeded(0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun cvvCode_isSentToTheCardOwnersPhone() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        // The one DAO object fills both card arguments of CardsRepository.
        val cards = UserCardDaoImpl(db)
        val vm = MyCardsScreenVM(ContributionsRequestService(remote),
            CardsRepository(remote, cards, SecurePrefs(RuntimeEnvironment.getApplication()), cards))

        vm.sendRequest("c-1", JsonObject().apply { addProperty("cardUuid", "c-1") })
        // Waits for either final status, so a status of 2 also ends the wait and the next
        // assertion reports it instead of a timeout.
        idleUntil { vm.requestResult.value?.status.let { it == 1 || it == 2 } }
        assertEquals(1, vm.requestResult.value!!.status)
        assertNotNull(backend.store().lastCode("998901234567"))
    }

    /** The card sheet's tasks: the main-card switch and removing a card, each answer in its result. */
    @Test
    fun cardSheet_makesMainAndRemovesACard() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val cards = UserCardDaoImpl(db)
        val vm = MyCardsScreenVM(ContributionsRequestService(remote),
            CardsRepository(remote, cards, SecurePrefs(RuntimeEnvironment.getApplication()), cards))
        // Every body names card c-2, and each extra value goes in as a string, so "isActive" to 1
        // is sent as "1".
        fun body(vararg kv: Pair<String, Any>) = JsonObject().apply {
            addProperty("cardUuid", "c-2"); kv.forEach { (k, v) -> addProperty(k, v.toString()) }
        }

        runBlocking { vm.mainCard("S7", body("type" to "isMainCard", "isActive" to 1)) }
        assertEquals(1, vm.balanceResult.value!!.status)
        assertEquals(true, (vm.balanceResult.value!!.data as JsonObject).toString().contains("\"isMain\":1"))

        runBlocking { vm.deleteUserCard("S7", body()) }
        assertEquals(1, vm.cardsResult.value!!.status)
        // Asks the backend directly rather than the view model, so the deletion is checked where
        // it took effect.
        val left = runBlocking { app.flow.CoroutineUtils.callApi { remote.getAllCards("P1", JsonObject()) } }
        assertEquals(false, (left.data as uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel).data!!.cards!!.any { it.uuid == "c-2" })
    }
}
