package uz.agrobank.mobile.ui.screen.mycard

import androidx.room.Room
import app.contributions.ContributionsRequestService
import app.data.card.UserCardDaoImpl
import app.mycard.CardsRepository
import app.prefs2.SecurePrefs
import backend.BackendServer
import com.google.gson.JsonObject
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
        val cards = UserCardDaoImpl(db)
        val vm = MyCardsScreenVM(ContributionsRequestService(remote),
            CardsRepository(remote, cards, SecurePrefs(RuntimeEnvironment.getApplication()), cards))

        vm.sendRequest("c-1", JsonObject().apply { addProperty("cardUuid", "c-1") })
        idleUntil { vm.requestResult.value?.status.let { it == 1 || it == 2 } }
        assertEquals(1, vm.requestResult.value!!.status)
        assertNotNull(backend.store().lastCode("998901234567"))
    }
}
