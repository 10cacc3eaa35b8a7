/*
 * Builds the database in memory for one test, writes two support rows, reads the DAO's flow once
 * before and once after clearing the table, and closes the database at the end.
 */
package uz.agrobank.mobile.db.room

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.SupportEntity

// The hand-completed AgroSecondDatabase_Impl opens through Room (schema created and checked), its
// support DAO replaces and reads the rows in `order`, and clearAllTables empties the table.
@RunWith(RobolectricTestRunner::class)
class AgroSecondDatabaseTest {

    /**
     * Only the order and title differ between rows; the windows list is fixed so the read-back can
     * show that a list column survives storage and comes back unchanged.
     */
    private fun entry(order: Int, title: String) =
        SupportEntity(0, order, title, "#000", "#fff", "d", "l", "#111", "#222", listOf("main", "profile"), "call", "+998")

    @Test
    fun supportRowsRoundTripAndClear() = runBlocking {
        // Room rejects queries on the main thread by default, and runBlocking runs the DAO calls
        // on the test's own thread, so main-thread queries are allowed here.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroSecondDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.supportDao
        // Rows are written with order 2 first, but Call (order 1) is expected first, so the read
        // sorts by the order column, not by insertion order.
        dao.replaceAll(arrayListOf(entry(2, "Chat"), entry(1, "Call")))
        val rows = dao.getAll().first()
        assertEquals(listOf("Call", "Chat"), rows.map { it.titleValue })
        assertEquals(listOf("main", "profile"), rows[0].windows)
        db.clearAllTables()
        assertTrue(dao.getAll().first().isEmpty())
        db.close()
    }
}
