/*
 * Checks, on a seeded backend, that after one accepted card-to-card transfer from card c-1 the
 * repository's card source offers only the UZCARD and HUMO cards kept on the device. It also
 * checks that the debit calendar for c-1 holds a single day whose debit is at least the
 * transferred amount and whose credit is zero. Local card storage and the card repositories are
 * reflection proxies that answer by method name, so only the backend supplies real data.
 */
package p07

import app.data.card.UserCardDao
import app.hilt.base.ElleVanFetchCoroutine
import app.hilt.base.ElleVanRepository
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.logIn
import p04.remoteOn
import repository.CardInfoRepository
import repository.CardRepository
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum
import java.lang.reflect.Proxy

// J21: the credit/debit calendar counts a day's money out of a card and offers the national-system cards.
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    /**
     * Builds an implementation of the interface type whose every method returns answer applied to
     * the called method's name, ignoring the arguments; a null answer for a method with a
     * primitive return type makes the proxy throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun aTransferShowsAsTodaysDebitAndOnlyNationalCardsAreOffered() = runBlocking {
        // Each test starts its own backend, and the finally block stops it even when an assertion
        // fails.
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            // The transfer takes two calls: createP2p answers with a kassa id, and acceptP2p is
            // then sent that id, so both come before the calendar is fetched.
            val created = remote.p2pInterface.createP2p("P2", JsonObject().apply {
                addProperty("cardFrom", "c-1"); addProperty("cardTo", "8600987654321098"); addProperty("amount", 1_000_000)
            })
            remote.p2pInterface.acceptP2p("P2", JsonObject().apply { addProperty("kassa_id", created.body()!!.data!!.kassaId.toString()) })

            // The settings are not read here; SecurePrefs is allocated without its keystore.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            // allocateInstance builds a SecurePrefs object without running any constructor, then
            // it is passed on as AppPreferences.
            val prefs = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, SecurePrefs::class.java) as AppPreferences
            val stored = arrayListOf<Card?>(Card(uuid = "c-1", cardType = "UZCARD"), Card(uuid = "v-1", cardType = "VISA"), Card(uuid = "h-1", cardType = "HUMO"))
            // getAll and getRecentUserCards return the stored list, and every other DAO method
            // returns null.
            val cards = proxy(UserCardDao::class.java) { if (it == "getAll" || it == "getRecentUserCards") stored else null }
            val repo = ElleVanRepository(remote, proxy(CardRepository::class.java) { null }, proxy(CardInfoRepository::class.java) { null }, prefs, cards)

            // first() takes only the first list that uzCards emits.
            assertEquals(listOf("c-1", "h-1"), repo.cardSource.uzCards().first().map { it.uuid })

            val calendar = ElleVanFetchCoroutine(repo, MonitoringTypeEnum.DEBIT, "c-1", 0)()
            assertEquals(1, calendar.status)
            // single() fails unless the calendar data has exactly one entry; that day's value must
            // be an object with debit and credit fields.
            val today = calendar.data!!.data!!.entrySet().single().value.asJsonObject
            // At least the 1_000_000 transferred, so exact equality is not required.
            assertTrue(today.get("debit").asLong >= 1_000_000)
            assertEquals(0L, today.get("credit").asLong)
        } finally {
            backend.stop()
        }
    }
}
