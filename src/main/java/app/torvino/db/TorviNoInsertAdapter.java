/*
 * Insertion adapter for TorviNoData. Room compiles the INSERT OR REPLACE statement once and, for
 * each entity, calls bind to fill its eight placeholders before executing. The bind order must
 * match the column list, card through lastname at indexes 1 to 8, and any null property is bound
 * as SQL NULL.
 */
package app.torvino.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData;

public final class TorviNoInsertAdapter extends EntityInsertionAdapter {
    public TorviNoInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE resolves a unique or primary key conflict by deleting the old row and
        // inserting the new one, so writing a matching record again overwrites it.
        return "INSERT OR REPLACE INTO `TorviNoCard` (`card`,`cardUID`,`exp`,`bankCode`,`holder`,`cardPan`,`name`,`lastname`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The cast accepts only TorviNoData; any other object throws ClassCastException.
        TorviNoData torviNoData = (TorviNoData) obj;
        // SQLite parameter indexes start at 1, so for example cardUID goes to index 2 as the
        // second listed column.
        if (torviNoData.getCard() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, torviNoData.getCard());
        }
        if (torviNoData.getCardUID() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, torviNoData.getCardUID());
        }
        if (torviNoData.getExp() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, torviNoData.getExp());
        }
        if (torviNoData.getBankCode() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, torviNoData.getBankCode());
        }
        if (torviNoData.getHolder() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, torviNoData.getHolder());
        }
        if (torviNoData.getCardPan() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, torviNoData.getCardPan());
        }
        if (torviNoData.getName() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, torviNoData.getName());
        }
        if (torviNoData.getLastname() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, torviNoData.getLastname());
        }
    }
}
