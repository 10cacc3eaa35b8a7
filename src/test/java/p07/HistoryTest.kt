/*
 * After one accepted transfer from card c-1 on a seeded backend, asks CardListDataSource for page
 * 1 of 20 of the current month's history for that card. It then checks the page numbers and what
 * HistoryRepository wrote to storage. Storage collaborators are proxies that log each call's name
 * and first argument: ContactRepository's log gets the transaction lines, and DepositRepository's
 * gets the month summary. A second fetch for a month with no transactions checks that totalPages
 * does not exceed currentPage. A device key store is installed once, before SecurePrefs is built
 * from the Robolectric application.
 */
package p07

import app.data.card.UserCardDao
import app.history2.HistoryMonthTransactionEntity
import app.history2.HistoryTransactionEntity
import app.history4.HistoryRepository
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import app.prefs2.SecurePrefs
import backend.BackendServer
import cardlist.CardListDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.logIn
import p04.remoteOn
import repository.ContactRepository
import repository.DepositRepository
import uz.agrobank.mobile.AndroidKeyStoreStandIn
import java.lang.reflect.Proxy
import java.util.Calendar

// J20: the history pager fetches this month's page of a card's statement through the history
// repository, which keeps the lines and the month's summary on the device.
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * Every call is logged with its first argument and answers Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, calls: MutableList<Pair<String, Any?>>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args ->
            calls.add(m.name to args?.firstOrNull()); Unit
        } as T

    @Test
    fun aMonthsPageIsFetchedAndKeptAndAnEmptyMonthEndsTheMonth() = runBlocking {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val created = remote.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 1_000_000)
            })
            remote.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", created.body()!!.data!!.kassaId.toString()) })

            val lines = ArrayList<Pair<String, Any?>>()
            val months = ArrayList<Pair<String, Any?>>()
            // The UserCardDao proxy logs to a fresh list that nothing reads.
            val repo = HistoryRepository(remote, proxy(UserCardDao::class.java, ArrayList()), proxy(ContactRepository::class.java, lines),
                proxy(DepositRepository::class.java, months), ModelMapper(10), ResponseMapper(5), ModelMapper(6), ResponseMapper(7),
                SecurePrefs(RuntimeEnvironment.getApplication()))
            val pages = CardListDataSource(repo)
            val now = Calendar.getInstance()

            // Calendar.MONTH counts from zero, so adding 1 gives the month number; for example,
            // March gives 2, which becomes "3".
            val page = pages.fetchPage(1, 20, "", (now.get(Calendar.MONTH) + 1).toString(), now.get(Calendar.YEAR).toString(), listOf("c-1"))
            assertEquals(1, page.currentPage)
            assertEquals(1, page.totalPages)
            @Suppress("UNCHECKED_CAST")
            val kept = lines.single { it.first == "insert" }.second as List<HistoryTransactionEntity>
            assertTrue(kept.isNotEmpty())
            // The month summary's id ends with the card's uuid after a dash.
            assertTrue((months.single { it.first == "insert" }.second as HistoryMonthTransactionEntity).id.endsWith("-c-1"))

            // A month with no lines has no pages: the pager steps back from it.
            val empty = pages.fetchPage(1, 20, "", "1", "2001", listOf("c-1"))
            // Accepts zero pages as well as a single page, while currentPage stays 1.
            assertTrue(empty.totalPages <= empty.currentPage)
        } finally {
            backend.stop()
        }
    }
}
