package p2p

import androidx.room.Room
import app.callbacks.ResultStatus
import app.data.card.UserCardDaoImpl
import app.p2p.visamycards.VisaP2pCardsRepository
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM

// J30: a Visa transfer from one of the user's cards: the page gives the sum's limits, the form is
// accepted only within them, and a prepared transfer opens its info screen; a refused one shows why.
@RunWith(RobolectricTestRunner::class)
class VisaP2pMyCardsTest {
    private val backend = BackendServer.startSeeded(0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun limitsFromThePage_formCheckedAgainstThem_preparedTransferOpensItsInfo() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val vm = VisaP2pMyCardsScreenVM(VisaP2pCardsRepository(remote, UserCardDaoImpl(db)), Dispatchers.IO)

        vm.requestPageDetails("P2.1", JsonObject())
        idleUntil { vm.pageResult.value?.status == ResultStatus.SUCCESS }
        val (min, max) = vm.amountLimits.value
        assertTrue(min in 1 until max)

        // 1 UZS is under the minimum: no transfer, the limits' hint shows
        vm.updateCardDetails("8600 9876 5432 1098", "8600123456781234", "DILNOZA", 250000000, 1.0, min, max, "AZIZ")
        assertFalse(vm.nextButtonState.value)
        assertTrue(vm.shouldShowBalanceHint.value)
        // the source card itself is no receiver
        vm.updateCardDetails("8600 1234 5678 1234", "8600123456781234", "AZIZ", 250000000, 5000.0, min, max, "AZIZ")
        assertFalse(vm.nextButtonState.value)
        vm.updateCardDetails("8600 9876 5432 1098", "8600123456781234", "DILNOZA", 250000000, 5000.0, min, max, "AZIZ")
        assertTrue(vm.nextButtonState.value)

        vm.proceedTransfer("P2.1", transfer(500000))
        idleUntil { vm.transferResult.value?.status == ResultStatus.SUCCESS }
        val next = runBlocking { withTimeout(5000) { vm.p2pResults.first() } }
        assertEquals(R.id.p2PPhoneNumberInfoScreen, next.actionId)
        val info = next.arguments.getSerializable("infoModel") as ResponseInfoP2pModel
        assertTrue(info.data!!.kassaId!! > 0)

        // above the source card's balance: the backend refuses and the screen gets its reason
        vm.proceedTransfer("P2.1", transfer(240000000 + 10000000))
        idleUntil { vm.transferResult.value?.status == ResultStatus.ERROR }
        assertFalse(vm.isErrorIgnored.value)
        assertTrue(vm.errorText.value.isNotEmpty())
    }

    private fun transfer(sum: Long) = JsonObject().apply {
        addProperty("cardFrom", "c-1")
        addProperty("cardTo", "8600987654321098")
        addProperty("amount", sum)
        addProperty("fio", "DILNOZA")
    }
}
