package app.catalog

import android.content.Context
import androidx.room.Room
import entity.Category
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.agrobank.mobile.db.room.AgroRoomDatabase

@RunWith(RobolectricTestRunner::class)
class CategoryRepositoryTest {

    private fun category(id: Int, order: Int) = Category(id, 0, "c$id", "ACTIVE", "icon", order, true)

    @Test
    fun savingANewListDropsTheCategoriesItNoLongerHolds() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = CategoryRepository(db.categoryDao)
        repository.saveTransactions(arrayListOf(category(1, 1), category(2, 2)))
        repository.saveTransactions(arrayListOf(category(2, 1), category(3, 2)))

        assertEquals(listOf(2, 3), repository.observeTransactions().first().map { it.id })
        db.close()
    }
}
