/*
 * Checks the contactless wallet's card list and the payment countdown. Two cards go into the
 * in-memory database, and only the Humo one is offered. Its wallet data is fetched from the
 * backend and stored, with the wallet table created by hand before the DAO touches it. A second
 * test feeds the countdown fixed millisecond values and reads the text the screen shows.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo

import androidx.room.Room
import app.data.card.UserCardDaoImpl
import app.humo.cards.ListCardScreenRepository
import app.humo.cards.addHumoCard
import app.humo.cards.getHumoInfo
import app.ui.solbefen.PaymentCountDownTimer
import app.torvino.db.TorviNoDaoImpl
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.common.Resource
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import p2p.P2pTestDatabase
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardVM

/** J51: a Humo card chosen for the contactless wallet, as ListCardsScreen drives ListCardVM. */
@RunWith(RobolectricTestRunner::class)
class HumoWalletTest {
    private val backend = BackendServer.startSeeded(0)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), P2pTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun humoCard_walletDataIsFetchedAndKeptAlone() = runBlocking {
        // The wallet table as the app's database (AgroRoomDatabase_Impl) creates it.
        db.openHelper.writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TorviNoCard` (`card` TEXT NOT NULL, `cardUID` TEXT, `exp` TEXT, `bankCode` TEXT, `holder` TEXT, `cardPan` TEXT, `name` TEXT, `lastname` TEXT, PRIMARY KEY(`card`))")
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val cards = UserCardDaoImpl(db)
        cards.insertCard(Card(uuid = "c-1", pan = "8600****0001", cardType = "UZCARD", status = "active"))
        cards.insertCard(Card(uuid = "c-2", pan = "9860****5678", cardType = "HUMO", status = "active"))
        val dao = TorviNoDaoImpl(db)
        // cards is reached only through the card repository. The payment service argument is a
        // proxy whose methods all return null.
        val vm = ListCardVM(dao, unusedPayments(), ListCardScreenRepository(remote, card.CardRepository(cards)))

        // Of the UZCARD card c-1 and the HUMO card c-2, only c-2 comes back.
        assertEquals(listOf("c-2"), vm.humoCards().map { it.uuid })
        vm.getHumoInfo("9860****5678", JsonObject().apply { addProperty("cardUuid", "c-2") })
        idleUntil { vm.resultLiveData.value?.status == Resource.Status.SUCCESS }
        val data = vm.resultLiveData.value!!.data!!.data!!.torviNoData
        assertEquals("c-2", data.cardUID)

        // An unrelated entry is added first. After the fetched entry is added, the table holds
        // only c-2, so adding does not keep the earlier entry.
        vm.addHumoCard(TorviNoData("old", "c-9", null, null, null, null, null, null))
        vm.addHumoCard(data)
        assertEquals(listOf("c-2"), dao.all.map { (it as TorviNoData).cardUID })
    }

    @Test
    fun paymentWindow_countsDownAsMinutesAndPaddedSeconds() {
        val screen = SolbeFenPaymentScreen()
        val timer = PaymentCountDownTimer(screen)
        // 65 000 ms is 1 minute and 5 seconds, shown as "1:05". 59 999 ms rounds down to 59
        // seconds, and seconds are padded to two digits.
        timer.onTick(65_000)
        assertEquals("1:05", screen.timerText.value)
        timer.onTick(59_999)
        assertEquals("0:59", screen.timerText.value)
    }
}

/** ListCardVM's payment service is not used on this path. */
private fun unusedPayments(): remote.RemoteService =
    java.lang.reflect.Proxy.newProxyInstance(remote.RemoteService::class.java.classLoader, arrayOf(remote.RemoteService::class.java)) { _, _, _ -> null } as remote.RemoteService
