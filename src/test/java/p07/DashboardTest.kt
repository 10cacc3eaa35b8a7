/*
 * Exercises MainMenuRepository and MainMenuVM against a seeded backend, with every DAO replaced by
 * a proxy that logs each call's method name and first argument into a list the test reads
 * afterwards. The card and BIN tests check both what the repository returns and the order of local
 * writes: old rows are removed first, then the backend's rows are written. The services test
 * checks that the stored categories are cleared and then saved. The unreachable-server test drives
 * the view model's LiveData until an error appears. The receipt test makes and accepts a transfer,
 * then sends its receipt by email using the kassa id.
 */
package p07

import app.data.card.UserCardDao
import app.mainmenu.coroutines.MainMenuRepository
import backend.BackendServer
import com.google.gson.JsonObject
import data.cardbin.CardBinDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.logIn
import p04.idleUntil
import app.atm.AtmDao
import app.atm2.BankomatRepository
import app.contributions.ContributionsRequestService
import app.filial.FilialDao
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import app.spot.qr.PersonalDataRemote
import app.widget.WidgetRepository
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import java.lang.reflect.Proxy

// J15: the main screen's repository loads the user's cards and the card BINs and keeps them on the device.
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /** A DAO that records what is written to it: a method name -> its last argument list. */
    private fun <T> dao(type: Class<T>, calls: MutableList<Pair<String, Any?>>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args ->
            calls.add(m.name to args?.firstOrNull())
            // Every call is logged before it is answered, reads included, and only its first
            // argument is kept, or null when there are none. "exists" answers false, so no row
            // counts as already stored; every other method returns Unit.
            if (m.name == "exists") false else Unit
        } as T

    @Test
    fun cardsAndBinsAreCachedAfterTheBackendAnswers() = runBlocking {
        val backend = BackendServer.startSeeded(0)
        try {
            // Separate logs let the card and BIN writes be checked apart, while the DAOs that are
            // not under test share one unused log.
            val cardCalls = ArrayList<Pair<String, Any?>>()
            val binCalls = ArrayList<Pair<String, Any?>>()
            val none = ArrayList<Pair<String, Any?>>()
            // Arguments in order: remote, BIN DAO, card DAO, bank service DAO, two course DAOs,
            // two last-operation DAOs, and the dispatcher.
            val repo = MainMenuRepository(remoteOn(backend.baseUrl(), logIn(backend)), dao(CardBinDao::class.java, binCalls),
                dao(UserCardDao::class.java, cardCalls), dao(bankservice.BankServiceDao::class.java, none),
                dao(dao.CbCourseDao::class.java, none), dao(dao.AgroCourseDao::class.java, none),
                dao(dao.P2pLastOperationDao::class.java, none), dao(dao.PaymentLastOperationDao::class.java, none), Dispatchers.IO)

            // toList collects the whole flow, so it returns only after the flow completes.
            val results = repo.getCardList("S7", JsonObject()).toList()
            // Exactly two emissions with statuses 3 then 1; only the second one carries the
            // backend's data.
            assertEquals(listOf(3, 1), results.map { it.status })
            val cards = results[1].data!!.data!!.cards!!
            // Every card in the answer is written through updateOrInsetCard, in the answer's
            // order.
            assertEquals(cards.map { it.uuid }, cardCalls.filter { it.first == "updateOrInsetCard" }.map { (it.second as Card).uuid })
            // the device keeps this user's cards only: the others go before the answer's cards are written
            assertEquals("deleteExcept" to cards.map { it.uuid }, cardCalls.first())

            // getCardsBin is called without collecting anything, so the checks below depend on its
            // writes being finished when it returns.
            repo.getCardsBin("S7", JsonObject())
            assertEquals("deleteAllCardBins", binCalls.first().first)
            @Suppress("UNCHECKED_CAST")
            val bins = binCalls.last { it.first == "insertCardBins" }.second as List<CardBin>
            assertEquals(true, bins.isNotEmpty())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theMainMenuServicesComeFromTheBackend() = runBlocking {
        val backend = BackendServer.startSeeded(0)
        try {
            val none = ArrayList<Pair<String, Any?>>()
            val stored = ArrayList<Pair<String, Any?>>()
            val repo = MainMenuRepository(remoteOn(backend.baseUrl(), logIn(backend)), dao(CardBinDao::class.java, none),
                dao(UserCardDao::class.java, none), dao(bankservice.BankServiceDao::class.java, stored),
                dao(dao.CbCourseDao::class.java, none), dao(dao.AgroCourseDao::class.java, none),
                dao(dao.P2pLastOperationDao::class.java, none), dao(dao.PaymentLastOperationDao::class.java, none), Dispatchers.IO)

            // This call follows the same two-emission pattern as getCardList.
            val results = repo.valvoroMainMenuCategoryList("S1", JsonObject()).toList()
            assertEquals(listOf(3, 1), results.map { it.status })
            val categories = results[1].data!!.data!!.valvoroCategories!!
            assertEquals(true, categories.isNotEmpty())
            assertEquals(true, categories.all { it!!.status == "active" && !it.title.isNullOrEmpty() })
            // the answer replaces the categories kept on the device
            assertEquals(listOf("clear" to null, "save" to categories), stored)
        } finally {
            backend.stop()
        }
    }

    /** MainMenuVM as app/di builds it, on DAOs that record and the backend stand-in. */
    private fun mainMenuVM(remote: app.remote.RemoteDataSource): MainMenuVM {
        // Nothing is checked here, so every proxy logs to one shared list.
        val none = ArrayList<Pair<String, Any?>>()
        val repo = MainMenuRepository(remote, dao(CardBinDao::class.java, none), dao(UserCardDao::class.java, none),
            dao(bankservice.BankServiceDao::class.java, none), dao(dao.CbCourseDao::class.java, none),
            dao(dao.AgroCourseDao::class.java, none), dao(dao.P2pLastOperationDao::class.java, none),
            dao(dao.PaymentLastOperationDao::class.java, none), Dispatchers.IO)
        // The view model gets its own DAO proxies, separate from the ones inside its repository.
        return MainMenuVM(repo, PersonalDataRemote(remote), dao(bankservice.BankServiceDao::class.java, none),
            dao(dao.CbCourseDao::class.java, none), dao(dao.AgroCourseDao::class.java, none),
            dao(dao.P2pLastOperationDao::class.java, none), dao(dao.PaymentLastOperationDao::class.java, none),
            ContributionsRequestService(remote), dao(WidgetRepository::class.java, none), dao(UserCardDao::class.java, none),
            BankomatRepository(remote, dao(AtmDao::class.java, none), dao(FilialDao::class.java, none),
                ModelMapper(11), ModelMapper(12), ResponseMapper(8), ResponseMapper(9)), Dispatchers.IO)
    }

    @Test
    fun anUnreachableServerLeavesTheServicesListUnsetAndKeepsTheError() {
        // No server to answer: the list stays unset and the error is kept.
        val anonymous = mainMenuVM(remoteOn("http://127.0.0.1:1/"))
        // Empty observers are registered before the call, so both LiveData have an active observer
        // while getValvoroList runs.
        anonymous.mainMenuValvoroList.observeForever {}
        anonymous.errorMessage.observeForever {}
        anonymous.getValvoroList()
        // Polls until an error is set, and only then reads the list.
        idleUntil { anonymous.errorMessage.value != null }
        assertEquals(null, anonymous.mainMenuValvoroList.value)
    }

    @Test
    fun aReceiptGoesToTheGivenAddress() = runBlocking {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val none = ArrayList<Pair<String, Any?>>()
            val repo = MainMenuRepository(remote, dao(CardBinDao::class.java, none), dao(UserCardDao::class.java, none),
                dao(bankservice.BankServiceDao::class.java, none), dao(dao.CbCourseDao::class.java, none), dao(dao.AgroCourseDao::class.java, none),
                dao(dao.P2pLastOperationDao::class.java, none), dao(dao.PaymentLastOperationDao::class.java, none), Dispatchers.IO)
            val created = remote.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 1_000_000)
            })
            // The kassa id from the created transfer is kept as the receipt's reference for
            // emailCheck.
            val kassaId = created.body()!!.data!!.kassaId.toString()
            remote.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", kassaId) })

            // last() takes the final emission, the one that holds the backend's answer.
            val sent = repo.emailCheck("aziz@example.com", kassaId, "c1").toList().last()
            // The answer's inner data object must echo back the address the receipt was sent to.
            assertEquals("aziz@example.com", sent.data!!.getAsJsonObject("data").get("email").asString)
        } finally {
            backend.stop()
        }
    }
}
