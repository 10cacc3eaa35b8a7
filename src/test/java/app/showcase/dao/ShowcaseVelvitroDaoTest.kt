/*
 * Checks, against an in-memory Room database, that writing a relation whose loan id is already
 * stored leaves one row for that id with the new title and only the new benefits, while another
 * loan's rows stay as they were. Writes go through ShowcaseVelvitroDaoImpl and reads use raw SQL,
 * with each row turned into an "id:title" string so each table compares as one ordered list.
 */
package app.showcase.dao

import android.content.Context
import androidx.room.Room
import app.history.HistoryTestDb
import app.showcase.velvitro.ShowcaseVelvitroBenefitListDataEntity
import app.showcase.velvitro.ShowcaseVelvitroEntity
import app.showcase.velvitro.ShowcaseVelvitroRelation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Storing a showcase microloan with its benefits replaces the earlier copy of that microloan. */
@RunWith(RobolectricTestRunner::class)
class ShowcaseVelvitroDaoTest {
    /**
     * Only the id and the title vary; every other column gets an empty string, the number 1 or
     * "micro".
     */
    private fun loan(id: Long, title: String) = ShowcaseVelvitroEntity(id, "", "", "", "", "", title, "", "", 1, "", "", "", "", "micro", "", "", "", "", "", "")

    /**
     * The first argument is 0 for every benefit, and loanId ties each benefit to its loan.
     */
    private fun benefit(loanId: Long, title: String, order: Int) = ShowcaseVelvitroBenefitListDataEntity(0, loanId, "icon", title, order)

    @Test
    fun insertingALoanAgainReplacesItAndItsBenefits() = runBlocking {
        // Room rejects queries on the main thread unless this is allowed, and the runBlocking body
        // runs on the test's main thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, HistoryTestDb::class.java)
            .allowMainThreadQueries().build()
        val dao = ShowcaseVelvitroDaoImpl(db)
        dao.insertVelvitroEntity(ShowcaseVelvitroRelation(loan(7, "old"), listOf(benefit(7, "a", 1), benefit(7, "b", 2))))
        dao.insertVelvitroEntity(ShowcaseVelvitroRelation(loan(8, "other"), listOf(benefit(8, "x", 1))))
        // The third write repeats id 7 with one benefit, so "a" and "b" must disappear and "c"
        // remain, while loan 8 and its "x" survive.
        dao.insertVelvitroEntity(ShowcaseVelvitroRelation(loan(7, "new"), listOf(benefit(7, "c", 1))))

        val sql = db.openHelper.readableDatabase
        // generateSequence stops at the first null, which comes once moveToNext finds no more
        // rows; use closes the cursor afterwards.
        val loans = sql.query("SELECT id, title FROM showcase_velvitro ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getLong(0)}:${c.getString(1)}" else null }.toList()
        }
        val benefits = sql.query("SELECT velvitro_id, title FROM showcase_velvitro_benefit_list_data ORDER BY velvitro_id, title").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getLong(0)}:${c.getString(1)}" else null }.toList()
        }
        assertEquals(listOf("7:new", "8:other"), loans)
        assertEquals(listOf("7:c", "8:x"), benefits)
        db.close()
    }
}
