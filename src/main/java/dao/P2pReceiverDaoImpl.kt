/*
 * Reads and writes the cached transfer receivers in p2p_last_info through Room's coroutine
 * helpers. insertAll and deleteAll each suspend while CoroutinesRoom.execute runs their statement
 * inside a transaction, away from the caller's thread. getAll returns a Flow that Room queries
 * again whenever that table is written, so collectors see the list change after each of those
 * calls.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver
import java.util.concurrent.Callable

/** Room-style DAO of p2p_last_info on the given database. */
class P2pReceiverDaoImpl(private val __db: RoomDatabase) : P2pReceiverDao {

    override suspend fun insertAll(receivers: List<Reseiver>) {
        // The true argument runs the block inside a transaction, so either every receiver is
        // inserted or none is. Rows that clash on a unique key replace the stored ones.
        CoroutinesRoom.execute(__db, true, Callable {
            val statement = __db.compileStatement(
                "INSERT OR REPLACE INTO `p2p_last_info` (`id`,`masked_pan`,`name`,`pan`,`icon`) VALUES (?,?,?,?,?)"
            )
            for (receiver in receivers) {
                statement.bindLong(1, receiver.id.toLong())
                bind(statement, 2, receiver.maskedPan)
                bind(statement, 3, receiver.name)
                bind(statement, 4, receiver.pan)
                bind(statement, 5, receiver.icon)
                statement.executeInsert()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.compileStatement("DELETE FROM `p2p_last_info`").executeUpdateDelete()
        })
    }

    override fun getAll(): Flow<List<Reseiver>> {
        val sql = RoomSQLiteQuery.acquire("SELECT * FROM `p2p_last_info` ORDER BY `id` DESC", 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("p2p_last_info"), Callable<List<Reseiver>> {
            // use closes the cursor even when getColumnIndexOrThrow throws for a missing column.
            // The Reseiver arguments must stay in the column order id, masked_pan, name, pan,
            // icon.
            query(__db, sql, false, null).use { cursor ->
                val list = ArrayList<Reseiver>()
                while (cursor.moveToNext()) {
                    list.add(
                        Reseiver(
                            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("masked_pan")),
                            cursor.getString(cursor.getColumnIndexOrThrow("name")),
                            cursor.getString(cursor.getColumnIndexOrThrow("pan")),
                            cursor.getString(cursor.getColumnIndexOrThrow("icon"))
                        )
                    )
                }
                list
            }
        })
    }

    private fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
