/*
 * Turns every row returned by SupportDaoImpl.getAll into a SupportEntity and keeps the cursor's
 * order, so the result stays sorted by `order`. The Flow calls call on this same instance each
 * time the table changes, and each run reuses the same RoomSQLiteQuery. That reuse is why the
 * query is released only when the object is collected, not after a read. Each run opens a cursor,
 * resolves the column indexes by name, builds the entity list, and closes the cursor before
 * returning. The windows column is decoded with daoImpl's converter, the same converter the insert
 * adapter uses to encode it.
 */
package app.support2

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import support.SupportEntity
import java.util.concurrent.Callable

@Suppress("DEPRECATION")
class SupportQueryCallable(
    val daoImpl: SupportDaoImpl,
    val _statement: RoomSQLiteQuery
) :
    Callable<ArrayList<SupportEntity>> {

    // Returns the query to Room's pool once this callable is garbage collected.
    fun finalize() {
        _statement.release()
    }

    override fun call(): ArrayList<SupportEntity> {
        val _cursor: Cursor = query(daoImpl.__db, _statement, false)
        try {
            // Indexes are resolved once per call and reused for every row. If a named column is
            // missing from the result, getColumnIndexOrThrow throws before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_cursor, "order")
            val _cursorIndexOfTitleValue: Int = getColumnIndexOrThrow(_cursor, "title_value")
            val _cursorIndexOfTitleColorLight: Int = getColumnIndexOrThrow(_cursor, "titleColorLight")
            val _cursorIndexOfTitleColorDark: Int = getColumnIndexOrThrow(_cursor, "titleColorDark")
            val _cursorIndexOfIconDarkLink: Int = getColumnIndexOrThrow(_cursor, "icon_dark_link")
            val _cursorIndexOfIconLink: Int = getColumnIndexOrThrow(_cursor, "icon_link")
            val _cursorIndexOfIconColorDark: Int = getColumnIndexOrThrow(_cursor, "icon_color_dark")
            val _cursorIndexOfIconColorLight: Int = getColumnIndexOrThrow(_cursor, "icon_color_light")
            val _cursorIndexOfWindows: Int = getColumnIndexOrThrow(_cursor, "windows")
            val _cursorIndexOfActionType: Int = getColumnIndexOrThrow(_cursor, "action_type")
            val _cursorIndexOfActionValue: Int = getColumnIndexOrThrow(_cursor, "action_value")
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            val _result: ArrayList<SupportEntity> = ArrayList<SupportEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: SupportEntity
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpOrder: Int
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
                val _tmpTitleValue: String?
                if (_cursor.isNull(_cursorIndexOfTitleValue)) {
                    _tmpTitleValue = null
                } else {
                    _tmpTitleValue = _cursor.getString(_cursorIndexOfTitleValue)
                }
                val _tmpTitleColorLight: String?
                if (_cursor.isNull(_cursorIndexOfTitleColorLight)) {
                    _tmpTitleColorLight = null
                } else {
                    _tmpTitleColorLight = _cursor.getString(_cursorIndexOfTitleColorLight)
                }
                val _tmpTitleColorDark: String?
                if (_cursor.isNull(_cursorIndexOfTitleColorDark)) {
                    _tmpTitleColorDark = null
                } else {
                    _tmpTitleColorDark = _cursor.getString(_cursorIndexOfTitleColorDark)
                }
                val _tmpIconDarkLink: String?
                if (_cursor.isNull(_cursorIndexOfIconDarkLink)) {
                    _tmpIconDarkLink = null
                } else {
                    _tmpIconDarkLink = _cursor.getString(_cursorIndexOfIconDarkLink)
                }
                val _tmpIconLink: String?
                if (_cursor.isNull(_cursorIndexOfIconLink)) {
                    _tmpIconLink = null
                } else {
                    _tmpIconLink = _cursor.getString(_cursorIndexOfIconLink)
                }
                val _tmpIconColorDark: String?
                if (_cursor.isNull(_cursorIndexOfIconColorDark)) {
                    _tmpIconColorDark = null
                } else {
                    _tmpIconColorDark = _cursor.getString(_cursorIndexOfIconColorDark)
                }
                val _tmpIconColorLight: String?
                if (_cursor.isNull(_cursorIndexOfIconColorLight)) {
                    _tmpIconColorLight = null
                } else {
                    _tmpIconColorLight = _cursor.getString(_cursorIndexOfIconColorLight)
                }
                val _tmpWindows: List<String>
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfWindows)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWindows)
                }
                // windows is read as nullable but passed on with !!. A row whose windows column is
                // NULL makes call throw NullPointerException, and no list is emitted for that run.
                _tmpWindows = daoImpl.converter.fromStringToStringArray(_tmp!!)
                val _tmpActionType: String?
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                    _tmpActionType = null
                } else {
                    _tmpActionType = _cursor.getString(_cursorIndexOfActionType)
                }
                val _tmpActionValue: String?
                if (_cursor.isNull(_cursorIndexOfActionValue)) {
                    _tmpActionValue = null
                } else {
                    _tmpActionValue = _cursor.getString(_cursorIndexOfActionValue)
                }
                // Arguments are passed by position, so this order has to match SupportEntity's
                // constructor parameters exactly. Swapping two same-typed String columns here
                // would compile without error and silently mix up the fields.
                _item = SupportEntity(
                    _tmpId, _tmpOrder, _tmpTitleValue, _tmpTitleColorLight, _tmpTitleColorDark, _tmpIconDarkLink,
                    _tmpIconLink, _tmpIconColorDark, _tmpIconColorLight, _tmpWindows, _tmpActionType, _tmpActionValue
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed in finally, so it is released even when the mapping throws
            // partway through the rows.
            _cursor.close()
        }
    }
}
