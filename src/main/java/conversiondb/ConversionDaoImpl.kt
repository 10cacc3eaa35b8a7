/*
 * Keeps the e-government service list in the egov_list table through Room. One insertion adapter
 * and one shared delete statement serve every write method, and getAll turns a reusable query into
 * a flow. Each write goes through CoroutinesRoom.execute inside an explicit transaction.
 * replaceAll puts the delete and the insert in the same transaction, so the table is swapped in
 * one step and a failure rolls back both. Collectors of getAll get a fresh list after each
 * committed change to the table.
 */
package conversiondb

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.EgovEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * [ConversionDao] written by hand in the form Room generates: every statement runs on the given
 * database, with the column names of the `egov_list` table (primaryKey is assigned by SQLite).
 */
@Suppress("DEPRECATION")
class ConversionDaoImpl(val __db: RoomDatabase) : ConversionDao {

    /**
     * The insert is prepared once. Each insert(list) call binds and runs it for every entity of
     * the list, inside the transaction the calling method has opened.
     */
    val __insertAdapterOfEgovEntity: EntityInsertionAdapter<EgovEntity> =
        object : EntityInsertionAdapter<EgovEntity>(__db) {
            // nullif(?, 0) turns a primaryKey of 0 into NULL, so SQLite assigns a key to a new
            // entity, while OR REPLACE lets a non-zero key overwrite the stored row with that key.
            // For example, primaryKey 0 adds a row and primaryKey 7 overwrites row 7.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `egov_list` (`primaryKey`,`id`,`title`,`icon`,`bg_image`,`font_color`,`is_main`,`order`,`description`,`isOneId`,`status`,`statusMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholders are bound in the column order of the query above, 1 to 12, so moving a
            // column there means moving its bind here.
            override fun bind(statement: SupportSQLiteStatement, entity: EgovEntity) {
                // primaryKey is bound as a plain number with no null check, because the nullif in
                // the query handles the 0 case.
                statement.bindLong(1, entity.primaryKey.toLong())
                bindInt(statement, 2, entity.id)
                bindText(statement, 3, entity.title)
                bindText(statement, 4, entity.icon)
                bindText(statement, 5, entity.bgImage)
                bindText(statement, 6, entity.fontColor)
                bindInt(statement, 7, entity.isMain)
                bindInt(statement, 8, entity.order)
                bindText(statement, 9, entity.description)
                val oneId = entity.isOneId
                // The nullable Boolean is stored as 1, 0 or NULL, and getAll reads any nonzero
                // value back as true, so null, true and false each survive the round trip.
                if (oneId == null) statement.bindNull(10) else statement.bindLong(10, if (oneId) 1L else 0L)
                bindText(statement, 11, entity.status)
                bindText(statement, 12, entity.statusMessage)
            }
        }

    /**
     * A single compiled DELETE is reused across calls. acquire hands it out and release takes it
     * back.
     */
    val __deleteAllStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM egov_list"
    }

    /**
     * A null value becomes SQL NULL instead of failing, and bindInt below does the same for
     * numbers.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindInt(statement: SupportSQLiteStatement, index: Int, value: Int?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
    }

    override fun getAll(): Flow<List<EgovEntity>> {
        // The statement is acquired once per getAll call, takes no arguments (0) and is kept for
        // every run of the flow.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM egov_list ORDER BY `order` ASC", 0)
        // The flow watches egov_list. Each time Room sees that table change, it runs call again
        // and emits the new list. The false argument means the query is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("egov_list"), object : Callable<List<EgovEntity>> {
            override fun call(): List<EgovEntity> {
                val cursor: Cursor = query(__db, statement, false)
                try {
                    // Column indexes are looked up by name on every run, and a missing column
                    // throws rather than reading the wrong one.
                    val key = getColumnIndexOrThrow(cursor, "primaryKey")
                    val id = getColumnIndexOrThrow(cursor, "id")
                    val title = getColumnIndexOrThrow(cursor, "title")
                    val icon = getColumnIndexOrThrow(cursor, "icon")
                    val bgImage = getColumnIndexOrThrow(cursor, "bg_image")
                    val fontColor = getColumnIndexOrThrow(cursor, "font_color")
                    val isMain = getColumnIndexOrThrow(cursor, "is_main")
                    val order = getColumnIndexOrThrow(cursor, "order")
                    val description = getColumnIndexOrThrow(cursor, "description")
                    val isOneId = getColumnIndexOrThrow(cursor, "isOneId")
                    val status = getColumnIndexOrThrow(cursor, "status")
                    val statusMessage = getColumnIndexOrThrow(cursor, "statusMessage")
                    val result = ArrayList<EgovEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        // Each nullable column is checked with isNull first, so a NULL stays null
                        // on the entity. primaryKey alone is read without that check.
                        result.add(
                            EgovEntity(
                                id = if (cursor.isNull(id)) null else cursor.getInt(id),
                                title = if (cursor.isNull(title)) null else cursor.getString(title),
                                icon = if (cursor.isNull(icon)) null else cursor.getString(icon),
                                bgImage = if (cursor.isNull(bgImage)) null else cursor.getString(bgImage),
                                fontColor = if (cursor.isNull(fontColor)) null else cursor.getString(fontColor),
                                isMain = if (cursor.isNull(isMain)) null else cursor.getInt(isMain),
                                order = if (cursor.isNull(order)) null else cursor.getInt(order),
                                description = if (cursor.isNull(description)) null else cursor.getString(description),
                                isOneId = if (cursor.isNull(isOneId)) null else cursor.getInt(isOneId) != 0,
                                status = if (cursor.isNull(status)) null else cursor.getString(status),
                                statusMessage = if (cursor.isNull(statusMessage)) null else cursor.getString(statusMessage),
                                primaryKey = cursor.getInt(key)
                            )
                        )
                    }
                    return result
                } finally {
                    // The cursor is closed on both the normal path and the throwing path, so a
                    // failed mapping does not leave it open.
                    cursor.close()
                }
            }

            // The flow may run the query many times, so the statement goes back to Room's pool
            // only when this callable is collected.
            protected fun finalize() {
                statement.release()
            }
        })
    }

    override suspend fun insertAll(list: List<EgovEntity>) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The whole list goes through one transaction: either every entity is written or, if
            // one insert throws, none of them are.
            __db.beginTransaction()
            try {
                __insertAdapterOfEgovEntity.insert(list)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true, Callable {
            // The shared statement is taken here and given back in finally after the transaction
            // ends, whether or not the delete succeeded.
            val statement = __deleteAllStatement.acquire()
            __db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                __deleteAllStatement.release(statement)
            }
        })
    }

    override suspend fun replaceAll(list: List<EgovEntity>) {
        CoroutinesRoom.execute(__db, true, Callable {
            // Delete and insert share this transaction, so a failing insert also undoes the delete
            // and a half-done replace never leaves the table empty.
            __db.beginTransaction()
            try {
                val statement = __deleteAllStatement.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    __deleteAllStatement.release(statement)
                }
                __insertAdapterOfEgovEntity.insert(list)
                // The transaction is marked successful only after both steps. Reaching
                // endTransaction without this mark rolls everything back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }
}
