/*
 * Turns one HistoryMonthTransactionEntity into an insert-or-replace statement for the
 * history_month_transaction table. Room's EntityInsertionAdapter compiles the SQL from
 * createQuery, calls bind to fill the 46 placeholders from the entity's fields, then executes the
 * insert. The placeholder positions in bind must match the column list in createQuery, in the same
 * order. Each of the seven categories (atm, bonus, cashback, other, p2p, pay, reversal) fills six
 * slots in a row. The slots are name, percent, color, icon, display name and formatted amount,
 * framed by id and the two balances at the start and date at the end.
 */
package app.history;

import app.history2.HistoryMonthTransactionEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Built once per DAO and shared by every save, so its compiled statement is reused rather than
 * rebuilt on each insert.
 */
public final class MonthTransactionInsertAdapter extends EntityInsertionAdapter<HistoryMonthTransactionEntity> {
    public MonthTransactionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Positions are 1-based, as in SQLite. Every String field gets a null check because bindString
     * does not take null, so a missing value is stored as SQL NULL. The percent fields are
     * primitive doubles and are always bound directly.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryMonthTransactionEntity transaction) {
        HistoryMonthTransactionEntity entity = transaction;
        // Slot 1 holds the id. A null id is bound as NULL rather than rejected here, so any rule
        // against a null key is left to the table definition.
        String id = entity.id;
        if (id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, id);
        }
        // Slots 2 and 3 hold the two balance strings, already formatted for display, so no numeric
        // conversion happens here.
        String formattedDebitBalance = entity.formattedDebitBalance;
        if (formattedDebitBalance == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, formattedDebitBalance);
        }
        String formattedCreditBalance = entity.formattedCreditBalance;
        if (formattedCreditBalance == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, formattedCreditBalance);
        }
        // The atm block starts at slot 4. Each later block starts six slots on: bonus at 10,
        // cashback at 16, other at 22, p2p at 28, pay at 34 and reversal at 40. Adding or removing
        // one field in a block shifts every later position.
        String atmName = entity.atmName;
        if (atmName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, atmName);
        }
        // The percent is always the second slot of its block (start + 1). For example 4 + 1 = 5
        // here, and 10 + 1 = 11 for bonus.
        supportSQLiteStatement.bindDouble(5, entity.atmPercent);
        String atmColor = entity.atmColor;
        if (atmColor == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, atmColor);
        }
        String atmIcon = entity.atmIcon;
        if (atmIcon == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, atmIcon);
        }
        String atmDisplayName = entity.atmDisplayName;
        if (atmDisplayName == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, atmDisplayName);
        }
        String atmFormattedAmount = entity.atmFormattedAmount;
        if (atmFormattedAmount == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, atmFormattedAmount);
        }
        // The bonus block covers slots 10 to 15, with its percent at 11.
        String bonusName = entity.bonusName;
        if (bonusName == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, bonusName);
        }
        supportSQLiteStatement.bindDouble(11, entity.bonusPercent);
        String bonusColor = entity.bonusColor;
        if (bonusColor == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, bonusColor);
        }
        String bonusIcon = entity.bonusIcon;
        if (bonusIcon == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, bonusIcon);
        }
        String bonusDisplayName = entity.bonusDisplayName;
        if (bonusDisplayName == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, bonusDisplayName);
        }
        String bonusFormattedAmount = entity.bonusFormattedAmount;
        if (bonusFormattedAmount == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, bonusFormattedAmount);
        }
        // The cashback block covers slots 16 to 21, with its percent at 17.
        String cashbackName = entity.cashbackName;
        if (cashbackName == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, cashbackName);
        }
        supportSQLiteStatement.bindDouble(17, entity.cashbackPercent);
        String cashbackColor = entity.cashbackColor;
        if (cashbackColor == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, cashbackColor);
        }
        String cashbackIcon = entity.cashbackIcon;
        if (cashbackIcon == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, cashbackIcon);
        }
        String cashbackDisplayName = entity.cashbackDisplayName;
        if (cashbackDisplayName == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, cashbackDisplayName);
        }
        String cashbackFormattedAmount = entity.cashbackFormattedAmount;
        if (cashbackFormattedAmount == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, cashbackFormattedAmount);
        }
        // The other block covers slots 22 to 27, with its percent at 23.
        String otherName = entity.otherName;
        if (otherName == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, otherName);
        }
        supportSQLiteStatement.bindDouble(23, entity.otherPercent);
        String otherColor = entity.otherColor;
        if (otherColor == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, otherColor);
        }
        String otherIcon = entity.otherIcon;
        if (otherIcon == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, otherIcon);
        }
        String otherDisplayName = entity.otherDisplayName;
        if (otherDisplayName == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, otherDisplayName);
        }
        String otherFormattedAmount = entity.otherFormattedAmount;
        if (otherFormattedAmount == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, otherFormattedAmount);
        }
        // The p2p block covers slots 28 to 33, with its percent at 29.
        String p2pName = entity.p2pName;
        if (p2pName == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, p2pName);
        }
        supportSQLiteStatement.bindDouble(29, entity.p2pPercent);
        String p2pColor = entity.p2pColor;
        if (p2pColor == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, p2pColor);
        }
        String p2pIcon = entity.p2pIcon;
        if (p2pIcon == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, p2pIcon);
        }
        String p2pDisplayName = entity.p2pDisplayName;
        if (p2pDisplayName == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, p2pDisplayName);
        }
        String p2pFormattedAmount = entity.p2pFormattedAmount;
        if (p2pFormattedAmount == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, p2pFormattedAmount);
        }
        // The pay block covers slots 34 to 39, with its percent at 35.
        String payName = entity.payName;
        if (payName == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, payName);
        }
        supportSQLiteStatement.bindDouble(35, entity.payPercent);
        String payColor = entity.payColor;
        if (payColor == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, payColor);
        }
        String payIcon = entity.payIcon;
        if (payIcon == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, payIcon);
        }
        String payDisplayName = entity.payDisplayName;
        if (payDisplayName == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, payDisplayName);
        }
        String payFormattedAmount = entity.payFormattedAmount;
        if (payFormattedAmount == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindString(39, payFormattedAmount);
        }
        // The reversal block covers slots 40 to 45, with its percent at 41.
        String reversalName = entity.reversalName;
        if (reversalName == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindString(40, reversalName);
        }
        supportSQLiteStatement.bindDouble(41, entity.reversalPercent);
        String reversalColor = entity.reversalColor;
        if (reversalColor == null) {
            supportSQLiteStatement.bindNull(42);
        } else {
            supportSQLiteStatement.bindString(42, reversalColor);
        }
        String reversalIcon = entity.reversalIcon;
        if (reversalIcon == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindString(43, reversalIcon);
        }
        String reversalDisplayName = entity.reversalDisplayName;
        if (reversalDisplayName == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindString(44, reversalDisplayName);
        }
        String reversalFormattedAmount = entity.reversalFormattedAmount;
        if (reversalFormattedAmount == null) {
            supportSQLiteStatement.bindNull(45);
        } else {
            supportSQLiteStatement.bindString(45, reversalFormattedAmount);
        }
        // The date is the last slot: 45 + 1 = 46, which matches the 46th column and placeholder in
        // createQuery.
        String date = entity.date;
        if (date == null) {
            supportSQLiteStatement.bindNull(46);
        } else {
            supportSQLiteStatement.bindString(46, date);
        }
    }

    /**
     * OR REPLACE means an insert that clashes with an existing row on a primary or unique key
     * deletes the old row and writes this one. Saving the same key twice therefore overwrites it
     * instead of failing.
     */
    @Override
    public final String createQuery() {
        // There are 46 columns and 46 placeholders: 3 leading, 7 blocks of 6 (42), and date. 3 +
        // 42 + 1 = 46.
        return "INSERT OR REPLACE INTO `history_month_transaction` (`id`,`formatted_debit_balance`,`formatted_credit_balance`,`atm_name`,`atm_percent`,`atm_color`,`atm_icon`,`atm_display_name`,`atm_formatted_amount`,`bonus_name`,`bonus_percent`,`bonus_color`,`bonus_icon`,`bonus_display_name`,`bonus_formatted_amount`,`cashback_name`,`cashback_percent`,`cashback_color`,`cashback_icon`,`cashback_display_name`,`cashback_formatted_amount`,`other_name`,`other_percent`,`other_color`,`other_icon`,`other_display_name`,`other_formatted_amount`,`p2p_name`,`p2p_percent`,`p2p_color`,`p2p_icon`,`p2p_display_name`,`p2p_formatted_amount`,`pay_name`,`pay_percent`,`pay_color`,`pay_icon`,`pay_display_name`,`pay_formatted_amount`,`reversal_name`,`reversal_percent`,`reversal_color`,`reversal_icon`,`reversal_display_name`,`reversal_formatted_amount`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
