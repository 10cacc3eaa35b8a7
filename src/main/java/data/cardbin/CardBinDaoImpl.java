/*
 * Gives Room access to the cards_bin table. Both writes pass a Callable to CoroutinesRoom.execute
 * with the transaction flag set, so they suspend while Room runs them inside a transaction. The
 * callables reach back into this object for the database, the insertion adapter and the shared
 * delete statement, which is why those fields are public. The p2p read runs synchronously on the
 * calling thread, copies every matching row into a new list and closes its cursor before
 * returning.
 */
package data.cardbin;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardBinDaoImpl implements CardBinDao {
    // Used by all three operations; the callables read it through their dao reference to open
    // their transactions.
    public final RoomDatabase __db;

    // Built once per DAO and reused for every insert; it supplies the INSERT OR REPLACE text and
    // binds each CardBin.
    public final CardBinInsertAdapter __insertAdapterOfCardBin;

    // One compiled DELETE that Room lends out and takes back on each call, so it is not recompiled
    // for every delete.
    public final CardBinDeleteStatement deleteStatement;

    public CardBinDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCardBin = new CardBinInsertAdapter(__db);
        this.deleteStatement = new CardBinDeleteStatement(__db);
    }

    @Override
    public final Object insertCardBins(final ArrayList<CardBin> cardBins,
            final Continuation<? super Unit> $completion) {
        // The true argument makes Room wrap the callable in a transaction; the returned value is
        // either Unit or the coroutine-suspended marker, which the Kotlin caller resolves.
        return androidx.room.CoroutinesRoom.execute(__db, true, new InsertCardBinsCallable(this, cardBins), $completion);
    }

    @Override
    public final Object deleteAllCardBins(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteCardBinsCallable(this), $completion);
    }

    @Override
    public final ArrayList<CardBin> getP2pCardBins() {
        // The single placeholder is bound below rather than written into the SQL, so the query
        // text stays constant.
        final String _sql = "select * from cards_bin WHERE p2p =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite stores booleans as integers, so binding 1 selects rows whose p2p flag is true;
        // rows holding 0 or NULL are left out.
        _statement.bindLong(_argIndex, 1);
        // Throws if this thread is inside a suspending transaction, where a blocking query is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each lookup throws IllegalArgumentException when its column is missing, so a table
            // without any of these ten columns fails before any row is read.
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCvv = CursorUtil.getColumnIndexOrThrow(_cursor, "cvv");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            final int _cursorIndexOfTorviNo = CursorUtil.getColumnIndexOrThrow(_cursor, "torviNo");
            final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfPaynet = CursorUtil.getColumnIndexOrThrow(_cursor, "paynet");
            final int _cursorIndexOfP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p");
            final int _cursorIndexOfUpt = CursorUtil.getColumnIndexOrThrow(_cursor, "upt");
            final int _cursorIndexOfVisaPay = CursorUtil.getColumnIndexOrThrow(_cursor, "visaPay");
            // Sized to the row count; when no row matches, the result is an empty list, never
            // null.
            final ArrayList<CardBin> _result = new ArrayList<CardBin>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CardBin _item;
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Each flag column is read as a nullable integer and turned into a Boolean: NULL
                // stays null, 0 becomes false and any other value becomes true, e.g. 1 and 2 both
                // give true.
                final Boolean _tmpCvv;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfCvv)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCvv);
                }
                if (_tmp == null) {
                    _tmpCvv = null;
                } else {
                    _tmpCvv = _tmp != 0;
                }
                final Boolean _tmpPin;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPin)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPin);
                }
                if (_tmp_1 == null) {
                    _tmpPin = null;
                } else {
                    _tmpPin = _tmp_1 != 0;
                }
                final Boolean _tmpTorviNo;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTorviNo)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfTorviNo);
                }
                if (_tmp_2 == null) {
                    _tmpTorviNo = null;
                } else {
                    _tmpTorviNo = _tmp_2 != 0;
                }
                final Boolean _tmpCredit;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCredit);
                }
                if (_tmp_3 == null) {
                    _tmpCredit = null;
                } else {
                    _tmpCredit = _tmp_3 != 0;
                }
                final Boolean _tmpPaynet;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPaynet)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPaynet);
                }
                if (_tmp_4 == null) {
                    _tmpPaynet = null;
                } else {
                    _tmpPaynet = _tmp_4 != 0;
                }
                final Boolean _tmpP2p;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfP2p)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfP2p);
                }
                if (_tmp_5 == null) {
                    _tmpP2p = null;
                } else {
                    _tmpP2p = _tmp_5 != 0;
                }
                final Boolean _tmpUpt;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfUpt);
                }
                if (_tmp_6 == null) {
                    _tmpUpt = null;
                } else {
                    _tmpUpt = _tmp_6 != 0;
                }
                final Boolean _tmpVisaPay;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfVisaPay)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfVisaPay);
                }
                if (_tmp_7 == null) {
                    _tmpVisaPay = null;
                } else {
                    _tmpVisaPay = _tmp_7 != 0;
                }
                // The argument order must match the CardBin constructor: prefix, type, then the
                // eight flags in column order.
                _item = new CardBin(_tmpPrefix, _tmpType, _tmpCvv, _tmpPin, _tmpTorviNo, _tmpCredit, _tmpPaynet, _tmpP2p, _tmpUpt, _tmpVisaPay);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so the cursor is closed and the pooled query
            // is handed back to Room even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

}
