package uz.agrobank.mobile.ui.screen.newVirtualCard

import app.callbacks.ResultStatus
import app.error2.Result2
import app.newcards.screen.CardHolder
import app.newcards.screen.loadVirtualCard
import app.newcards.screen.loadVirtualCards
import app.notification.NotificationComponentHolder
import app.virtualcard.passport.openVirtualCard
import backend.BackendServer
import com.google.gson.JsonObject
import deposit.DepositDataHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardById
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2.AllVirtualCardV2
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiVM
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreenVM
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreenVM

// Opening a virtual card (J50) and identification by passport data (J49), through the screens'
// view models and the app's calls, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class VirtualCardIssueTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun identifiedClient_opensAVirtualCard() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend))
        val cards = NewCardScreenVM(CardHolder(remote))
        cards.loadVirtualCards("CardsScreen")
        idleUntil { (cards.cardState.value as Result2<*>?)?.status == ResultStatus.SUCCESS }
        val kinds = ((cards.cardState.value as Result2<*>).data as AllVirtualCardV2).data!!.result!!
        val humo = kinds.first { it.title == "Virtual HUMO" }

        val card = NewCardScreenVM(CardHolder(remote))
        card.loadVirtualCard("NewCardsScreen", humo.id!!)
        idleUntil { (card.cardState.value as Result2<*>?)?.status == ResultStatus.SUCCESS }
        assertEquals("Virtual HUMO", ((card.cardState.value as Result2<*>).data as VirtualCardById).data!!.result.title)

        val lch = LchDataScreenVM(CardHolder(remote))
        lch.checkVirtualCard("LchDataScreen", humo.id!!)
        idleUntil { lch.checkData.value?.status == ResultStatus.SUCCESS }
        assertTrue(lch.checkData.value!!.data!!.data!!.userData!!.any { it.key == "Holder" })

        val passport = PassportDataScreenVM(DepositDataHolder(remote))
        runBlocking { passport.openVirtualCard("AA1234567", JsonObject().apply { addProperty("virtual_card_id", humo.id!!) }) }
        idleUntil { passport.passportData.value?.status == ResultStatus.SUCCESS }
        val body = passport.passportData.value!!.data!!
        assertEquals("success_open_card", body.getAsJsonObject("action").get("step").asString)
        val opened = body.getAsJsonObject("data").getAsJsonArray("response")[0].asJsonObject
        assertTrue(opened.get("card").asString.startsWith("986011"))
    }

    @Test
    fun clientIsIdentifiedByPassport_beforeTheCardCheckPasses() {
        val remote = remoteOn(backend.baseUrl(), logIn(backend, "998907654321", "qwerty99"))
        val lch = LchDataScreenVM(CardHolder(remote))
        lch.checkVirtualCard("LchDataScreen", 1)
        idleUntil { lch.checkData.value?.status == ResultStatus.ERROR }
        assertEquals("Pass identification first", lch.checkData.value!!.dataError!!.message)

        val id = IdentificationWithApiVM(NotificationComponentHolder(remote))
        id.verifyMyId("40309940020022", "AB", "0000000", "", "40309940020023", "", true, "")
        idleUntil { id.identification.value?.status == ResultStatus.ERROR }

        id.verifyMyId("40309940020022", "AB", "7654321", "", "40309940020022", "", false, "")
        idleUntil { id.checkPassed.value == true }
        id.verifyMyId("40309940020022", "AB", "7654321", "", "40309940020022", "", true, "")
        idleUntil { id.identification.value?.status == ResultStatus.SUCCESS }

        lch.checkVirtualCard("LchDataScreen", 1)
        idleUntil { lch.checkData.value?.status == ResultStatus.SUCCESS }
    }
}
