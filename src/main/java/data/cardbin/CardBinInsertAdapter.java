/*
 * Turns CardBin objects into cards_bin rows. Room's insert on this adapter prepares the query text
 * and, for each entity, calls bind to fill the ten placeholders before executing.
 * InsertCardBinsCallable drives this inside its transaction.
 */
package data.cardbin;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import org.jetbrains.annotations.NotNull;

import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin;

public final class CardBinInsertAdapter extends EntityInsertionAdapter<CardBin> {
    public CardBinInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final @NotNull String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key
        // overwrite it instead of failing, so saving the same bins again refreshes them.
        return "INSERT OR REPLACE INTO `cards_bin` (`prefix`,`type`,`cvv`,`pin`,`torviNo`,`credit`,`paynet`,`p2p`,`upt`,`visaPay`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NotNull final SupportSQLiteStatement statement, final CardBin value) {
        // A null text field is bound as SQL NULL rather than passed to bindString.
        if (value.getPrefix() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getPrefix());
        }
        if (value.getType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getType());
        }
        // Each Boolean flag is stored as an integer: true binds 1, false binds 0 and null binds
        // NULL, e.g. getCvv() returning false puts 0 at index 3. The read in CardBinDaoImpl
        // reverses this mapping.
        final Integer _tmp;
        if (value.getCvv() == null) {
            _tmp = null;
        } else {
            _tmp = value.getCvv() ? 1 : 0;
        }
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getPin() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.getPin() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getTorviNo() == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = value.getTorviNo() ? 1 : 0;
        }
        if (_tmp_2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCredit() == null) {
            _tmp_3 = null;
        } else {
            _tmp_3 = value.getCredit() ? 1 : 0;
        }
        if (_tmp_3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getPaynet() == null) {
            _tmp_4 = null;
        } else {
            _tmp_4 = value.getPaynet() ? 1 : 0;
        }
        if (_tmp_4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getP2p() == null) {
            _tmp_5 = null;
        } else {
            _tmp_5 = value.getP2p() ? 1 : 0;
        }
        if (_tmp_5 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getUpt() == null) {
            _tmp_6 = null;
        } else {
            _tmp_6 = value.getUpt() ? 1 : 0;
        }
        if (_tmp_6 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getVisaPay() == null) {
            _tmp_7 = null;
        } else {
            _tmp_7 = value.getVisaPay() ? 1 : 0;
        }
        if (_tmp_7 == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, _tmp_7);
        }
    }
}
