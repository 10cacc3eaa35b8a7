package newsimpl

import android.content.Context
import androidx.room.Room
import app.model.EgovEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.agrobank.mobile.db.room.AgroRoomDatabase

// The hand-completed AgroRoomDatabase_Impl opens through Room (all tables created and validated),
// and the e-gov services kept offline (egov_list) are replaced by each submitted list and read
// back by their order, nulls included.
@RunWith(RobolectricTestRunner::class)
class EgovServicesStoreTest {

    @Test
    fun submittedServicesReplaceTheStoredOnes() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val source = NewsSourceImpl(db.conversionDao())
        source.submitNotifications(arrayListOf(EgovEntity(id = 7, title = "Old", order = 1)))
        source.submitNotifications(arrayListOf(
            EgovEntity(id = 2, title = "Passport", bgImage = "bg", isMain = 1, order = 2, isOneId = true),
            EgovEntity(id = 1, title = "Car tax", fontColor = null, order = 1, isOneId = false)
        ))
        val rows = source.loadNotifications().first()
        assertEquals(listOf(1, 2), rows.map { it.id })
        assertEquals(listOf("Car tax", "Passport"), rows.map { it.title })
        assertEquals(null, rows[0].fontColor)
        assertEquals(true, rows[1].isOneId)
        assertEquals("bg", rows[1].bgImage)
        db.close()
    }
}
