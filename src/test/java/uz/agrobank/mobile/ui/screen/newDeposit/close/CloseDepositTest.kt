package uz.agrobank.mobile.ui.screen.newDeposit.close

import androidx.room.Room
import app.callbacks.ResultStatus
import app.data.card.UserCardDaoImpl
import app.deposit.accept2.CloseDepositAcceptCoroutine2
import app.faq.FaqDependencies
import backend.BackendServer
import closedeposit.CloseDepositRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import p2p.P2pTestDatabase
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenVM
import uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreenVM
import uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.loadDeposits

// J40: closing a deposit (CloseDepositCoroutine through the screen's repository) is held under a
// kassa id, confirmed once through the accept screen's CloseDepositAcceptCoroutine2; a second
// confirmation of the same operation is refused and the deposit has left the list.
@RunWith(RobolectricTestRunner::class)
class CloseDepositTest {
    private val backend = BackendServer.startSeeded(0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun closingIsHeldThenConfirmedOnce_theDepositLeavesTheList() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val close = CloseDepositScreenVM(CloseDepositRepository(remote, UserCardDaoImpl(db)))
        close.closeDeposit("DEPOSIT", JsonObject().apply { addProperty("book_id", "501"); addProperty("card_uuid", "c-1") })
        idleUntil { close.closeResult.value?.status == ResultStatus.SUCCESS }
        val held = close.closeResult.value!!.data!!.getAsJsonObject("data")
        assertTrue(held.has("kassa_id"))

        val accept = DepositAcceptScreenVM(FaqDependencies(remote))
        val body = JsonObject().apply { add("kassa_id", held.get("kassa_id")) }
        runBlocking { CloseDepositAcceptCoroutine2(accept, "DEPOSIT", body).invoke() }
        assertEquals(ResultStatus.SUCCESS, accept.acceptResult.value!!.status)
        runBlocking { CloseDepositAcceptCoroutine2(accept, "DEPOSIT", body).invoke() }
        assertEquals(ResultStatus.ERROR, accept.acceptResult.value!!.status)

        val list = DepositAllListScreenVM(FaqDependencies(remote))
        list.loadDeposits("DEPOSIT", JsonObject())
        idleUntil { list.deposits.value?.status == ResultStatus.SUCCESS }
        assertTrue(list.deposits.value!!.data!!.data!!.response.orEmpty().isEmpty())
    }
}
