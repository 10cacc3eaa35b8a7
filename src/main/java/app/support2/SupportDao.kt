package app.support2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import support.SupportEntity
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Its default bodies live in DefaultImpls below (the first commit's DeleteAndInsertAllContinuation resumes there).
@JvmDefaultWithoutCompatibility
@Dao
interface SupportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(new: List<SupportEntity>)

    @Query("SELECT * FROM support ORDER BY `order` ASC")
    fun getAll(): Flow<ArrayList<SupportEntity>>

    @Query("DELETE FROM support")
    suspend fun deleteAll()

    // Clears the table, then inserts the given items.
    suspend fun replaceAll(new: ArrayList<SupportEntity>) {
        // Without a wrapping transaction, observers of getAll can see the empty table between the
        // delete and the insert.
        suspendCoroutineUninterceptedOrReturn<Unit> { DefaultImpls.deleteAndInsertAll(this, new, it) }
    }

    object DefaultImpls {
        /** deleteAll, then insertAll, on the first commit's frame [DeleteAndInsertAllContinuation]. */
        @JvmStatic
        fun deleteAndInsertAll(dao: SupportDao?, items: List<*>?, continuation: Continuation<*>): Any? =
            DeleteAndInsertAllFrames.deleteAndInsertAll(dao, items, continuation)
    }

}
