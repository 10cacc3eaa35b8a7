/*
 * Creates and accepts a transfer abroad from card c-1, then checks how much the backend took from
 * that card. Balances are read straight from the backend before and after. The view model's create
 * and accept results are polled until status 1.
 */
package uz.agrobank.mobile.ui.screen.p2p.abroad

import androidx.room.Room
import app.abroad.AbroadListScreenRepository
import app.data.card.UserCardDaoImpl
import app.remote.getAllCards
import backend.BackendServer
import com.google.gson.JsonObject
import data.cardbin.CardBinDaoImpl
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
import p2p.P2pTestDatabase

@RunWith(RobolectricTestRunner::class)
class AbroadUptTest {
    private val backend = BackendServer.startSeeded(0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun uptTransfer_createdAndAccepted_chargesTheSumWithCommissionAtTheRate() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val vm = AbroadListScreenVM(AbroadListScreenRepository(remote, UserCardDaoImpl(db)), CardBinDaoImpl(db))
        // Reads c-1's balance from the backend on each call, not from the database.
        val balance = { runBlocking { remote.getAllCards("P1", JsonObject()).body()!!.data!!.cards!!.first { it.uuid == "c-1" }.balance!! } }
        val before = balance()

        // 50 USD with 1 % commission, charged in UZS at the rate the form shows, the bank's selling rate (12 750)
        vm.createUpt("P2", JsonObject().apply {
            addProperty("cardFrom", "c-1"); addProperty("amount", 5_000); addProperty("receiver", "IVAN PETROV")
        })
        idleUntil { vm.uptCreateLiveData.value?.status == 1 }
        val kassaId = vm.uptCreateLiveData.value!!.data!!.data!!.kassaId!!

        vm.acceptUpt("P2", JsonObject().apply { addProperty("kassa_id", kassaId) })
        idleUntil { vm.uptAcceptLiveData.value?.status == 1 }
        // 5 000 hundredths is 50 USD. With 1 % added it is 50.50 USD, and 50.50 × 12 750 gives 643
        // 875.00 UZS, which is 64 387 500 in hundredths.
        assertEquals(before - 64_387_500, balance())
    }
}
