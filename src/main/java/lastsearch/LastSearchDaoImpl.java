package lastsearch;

import android.database.Cursor;

import b2.h_2;
import b2.o_2;
import b2.t_2;
import b2.x_2;

import d2.b_2;
import d2.c_2;

import g2.f_2;

import java.util.ArrayList;

import uz.agrobank.mobile.newDataModel.search.lastSearchModel.LastSearchModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSearchDaoImpl implements LastSearchDao {
    public final o_2 __db;

    public final h_2 __insertionAdapterOfLastSearchModel;

    public final h_2 __deletionAdapterOfLastSearchModel;

    public final x_2 __preparedStmtOfDeleteAll;

    public LastSearchDaoImpl(o_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastSearchModel = new h_2(__db) {
            @Override
            public String b() {
                // The id is bound through nullif, so an id of 0 is stored as NULL and the table
                // assigns the key; any other id that already exists aborts the insert.
                return "INSERT OR ABORT INTO `LastSearchModel` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void d(f_2 stmt, Object entity) {
                final LastSearchModel value = (LastSearchModel) entity;
                // Column 1 is the id and column 2 the name; a null name is bound as SQL NULL
                // rather than as a string.
                stmt.h0(1, value.getId());
                if (value.getName() == null) {
                    stmt.u0(2);
                } else {
                    stmt.Y(2, value.getName());
                }
            }
        };
        this.__deletionAdapterOfLastSearchModel = new h_2(__db) {
            @Override
            public String b() {
                return "DELETE FROM `LastSearchModel` WHERE `id` = ?";
            }

            @Override
            public void d(f_2 stmt, Object entity) {
                // Rows are matched on id alone, so an entity whose id was never assigned (0)
                // deletes nothing.
                stmt.h0(1, ((LastSearchModel) entity).getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new x_2(__db) {
            @Override
            public String b() {
                // Removes every row; the statement is prepared once and reused by deleteAll.
                final String _query = "Delete from lastsearchmodel";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LastSearchModel lastSearchModel) {
        // The insert runs inside a transaction that is committed only if the adapter call returns;
        // on an exception the finally block ends it without commit.
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfLastSearchModel.e(lastSearchModel);
            __db.p();
        } finally {
            __db.l();
        }
    }

    @Override
    public void delete(final LastSearchModel lastSearchModel) {
        __db.b();
        __db.c();
        try {
            // The acquired statement must always be handed back through c, even when binding or
            // executing throws.
            final f_2 _stmt = __deletionAdapterOfLastSearchModel.a();
            try {
                __deletionAdapterOfLastSearchModel.d(_stmt, lastSearchModel);
                _stmt.q();
            } finally {
                __deletionAdapterOfLastSearchModel.c(_stmt);
            }
            __db.p();
        } finally {
            __db.l();
        }
    }

    @Override
    public ArrayList getAll() {
        final String _sql = "select * from lastsearchmodel ";
        // The query takes no arguments, hence 0 bind slots.
        final t_2 _statement = t_2.c(0, _sql);
        __db.b();
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
            // Column indexes are looked up by name once, before the loop, so the column order of
            // select * does not matter.
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfName = b_2.b(_cursor, "name");
            // Capacity is taken from the row count; an empty table yields an empty list, never
            // null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LastSearchModel _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item = new LastSearchModel(_tmpId, _tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        // The statement is acquired before the transaction begins and released only after it ends,
        // in the finally block.
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.q();
            __db.p();
        } finally {
            __db.l();
            __preparedStmtOfDeleteAll.c(_stmt);
        }
    }
}
