/*
 * Implements SupportDao on a Room database. Writes go through a prepared INSERT OR REPLACE adapter
 * and a shared DELETE statement, each run inside a transaction on Room's coroutine executor.
 * getAll returns a Flow that runs SupportQueryCallable again whenever the support table changes.
 * The insert adapter and the read callable use the same converter field, so the windows list is
 * packed into one text column and unpacked the same way. Both statements are built once in init
 * and reused by every call.
 */
package app.support2

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import support.SupportEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import uz.agrobank.mobile.newDataModel.history.modelHistory.StringArrayConvertor

class SupportDaoImpl(
    val __db: RoomDatabase
) : SupportDao {
    val __insertAdapterOfSupportEntity: EntityInsertionAdapter<SupportEntity>

    val converter: StringArrayConvertor = StringArrayConvertor()

    val __deleteAdapter: SharedSQLiteStatement

    init {
        this.__insertAdapterOfSupportEntity = object : EntityInsertionAdapter<SupportEntity>(__db) {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An entity
            // with id 0 is added as a new row, while one with id 7 replaces any existing row 7.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `support` (`id`,`order`,`title_value`,`titleColorLight`,`titleColorDark`,`icon_dark_link`,`icon_link`,`icon_color_dark`,`icon_color_light`,`windows`,`action_type`,`action_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

            // Bind positions 1 to 12 must follow the column order written in createQuery. A
            // nullable text field is bound as SQL NULL when it has no value, and never as an empty
            // string.
            protected override fun bind(statement: SupportSQLiteStatement, entity: SupportEntity) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.order.toLong())
                if (entity.titleValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.titleValue)
                }
                if (entity.titleColorLight == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.titleColorLight)
                }
                if (entity.titleColorDark == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.titleColorDark)
                }
                if (entity.iconDarkLink == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.iconDarkLink)
                }
                if (entity.iconLink == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.iconLink)
                }
                if (entity.iconColorDark == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.iconColorDark)
                }
                if (entity.iconColorLight == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.iconColorLight)
                }
                // windows is always bound as a string produced by the converter and never as NULL.
                // The reader in SupportQueryCallable depends on this.
                val _tmpWindows: String = converter.fromArrayStringToString(entity.windows)
                statement.bindString(10, _tmpWindows)
                if (entity.actionType == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.actionType)
                }
                if (entity.actionValue == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.actionValue)
                }
            }
        }
        // SharedSQLiteStatement keeps one compiled DELETE that deleteAll borrows with acquire and
        // hands back with release, so it is not recompiled on every call.
        this.__deleteAdapter = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM support"
                return _query
            }
        }
    }

    public override suspend fun insertAll(new: List<SupportEntity>) {
        // The true flag marks the work as a write transaction for Room. The explicit begin,
        // setTransactionSuccessful and end make the whole list commit or roll back together. If
        // the third of five rows throws, none of the five are kept.
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            __db.beginTransaction()
            try {
                this.__insertAdapterOfSupportEntity.insert(new)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    public override fun getAll(): Flow<ArrayList<SupportEntity>> {
        val _sql: String = "SELECT * FROM support ORDER BY `order` ASC"
        // The query has no placeholders, so it is acquired with zero bind arguments.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Room watches the "support" table name, so every insertAll or deleteAll makes this Flow
        // emit a fresh list. The callable takes ownership of _statement and releases it itself.
        return CoroutinesRoom.createFlow(__db, false, arrayOf<String>("support"), SupportQueryCallable(this, _statement))
    }

    public override suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            val _stmt: SupportSQLiteStatement = this.__deleteAdapter.acquire()
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                // Release comes after endTransaction in the finally block, so the borrowed
                // statement is returned even when executeUpdateDelete throws.
                this.__deleteAdapter.release(_stmt)
            }
        })
    }
}
