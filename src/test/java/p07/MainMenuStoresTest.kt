/*
 * Runs the bank's and the central bank's rate jobs against a seeded local backend through a
 * MainMenuRepository built on an in-memory Room database, then reads the rate tables back with raw
 * SQL. Each job writes its emissions into a flow that is collected to a list, so the assertions
 * see every status in order. The agro job must emit status 3 and then 1, and its second emission
 * carries the course list that is compared with the stored rows.
 */
package p07

import android.content.Context
import androidx.room.Room
import app.mainmenu.coroutines.GetAgroCourseJob
import app.mainmenu.coroutines.GetBankCourseJob
import app.mainmenu.coroutines.MainMenuRepository
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.db.room.AgroRoomDatabase

// J19: the main menu's rate jobs keep a successful answer in the device's rate tables.
@RunWith(RobolectricTestRunner::class)
class MainMenuStoresTest {

    /**
     * Collects the first column of each row as text, with null turned into an empty string; use
     * closes the cursor even if reading throws.
     */
    private fun rows(db: AgroRoomDatabase, sql: String): List<String> {
        val out = ArrayList<String>()
        db.openHelper.readableDatabase.query(sql).use { c: android.database.Cursor -> while (c.moveToNext()) out.add(c.getString(0).orEmpty()) }
        return out
    }

    @Test
    fun ratesAreStoredFromTheAnswer() = runBlocking<Unit> {
        val backend = BackendServer.startSeeded(0)
        // Main-thread queries are allowed because runBlocking and rows() query on the test's own
        // thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val repo = MainMenuRepository(remoteOn(backend.baseUrl(), logIn(backend)), db.getCardBinDao(), db.getCardDao(),
                db.getBankServiceNewDao(), db.getCbCourseDao(), db.getAgroCourseDao(), db.getP2pLastOperationDao(),
                db.getPaymentLastOperationDao(), Dispatchers.IO)

            val agro = flow { GetAgroCourseJob(repo, "S1", "agro").run(this) }.toList()
            assertEquals(listOf(3, 1), agro.map { it.status })
            // Both sides are in order, so the stored main_bank rows must keep the answer's
            // currency order by id.
            assertEquals(agro[1].data!!.data!!.course!!.map { it.ccy.orEmpty() }, rows(db, "SELECT ccy FROM main_bank ORDER BY id"))
            val cb = flow { GetBankCourseJob(repo, "S1", "cb").run(this) }.toList()
            assertEquals(1, cb[1].status)
            // The stored rate is read back as text, so it is compared in its string form.
            assertTrue(rows(db, "SELECT Rate FROM center_bank_course WHERE Ccy = 'USD'") == listOf("12700.0"))
        } finally {
            // The database is closed before the backend stops, and both run even when an assertion
            // fails.
            db.close()
            backend.stop()
        }
    }
}
