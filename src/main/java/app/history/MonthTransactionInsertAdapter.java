package app.history;

import app.history2.HistoryMonthTransactionEntity;
import b2.EntityInsertionAdapter;
import b2.RoomDatabase;
import g2.SupportSQLiteStatement;

public final class MonthTransactionInsertAdapter extends EntityInsertionAdapter<HistoryMonthTransactionEntity> {
    public MonthTransactionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryMonthTransactionEntity transaction) {
        HistoryMonthTransactionEntity entity = transaction;
        String id = entity.id;
        // Null strings must be bound as SQL NULL explicitly, because binding a null string value
        // is not accepted, so every nullable text field follows this pattern.
        if (id == null) {
            supportSQLiteStatement.u0(1);
        } else {
            supportSQLiteStatement.Y(1, id);
        }
        String formattedDebitBalance = entity.formattedDebitBalance;
        if (formattedDebitBalance == null) {
            supportSQLiteStatement.u0(2);
        } else {
            supportSQLiteStatement.Y(2, formattedDebitBalance);
        }
        String formattedCreditBalance = entity.formattedCreditBalance;
        if (formattedCreditBalance == null) {
            supportSQLiteStatement.u0(3);
        } else {
            supportSQLiteStatement.Y(3, formattedCreditBalance);
        }
        String atmName = entity.atmName;
        if (atmName == null) {
            supportSQLiteStatement.u0(4);
        } else {
            supportSQLiteStatement.Y(4, atmName);
        }
        // Percent fields are primitive doubles, so they are never null and are bound directly; the
        // index comes second in this call, unlike in the string binds.
        supportSQLiteStatement.s0(entity.atmPercent, 5);
        String atmColor = entity.atmColor;
        if (atmColor == null) {
            supportSQLiteStatement.u0(6);
        } else {
            supportSQLiteStatement.Y(6, atmColor);
        }
        String atmIcon = entity.atmIcon;
        if (atmIcon == null) {
            supportSQLiteStatement.u0(7);
        } else {
            supportSQLiteStatement.Y(7, atmIcon);
        }
        String atmDisplayName = entity.atmDisplayName;
        if (atmDisplayName == null) {
            supportSQLiteStatement.u0(8);
        } else {
            supportSQLiteStatement.Y(8, atmDisplayName);
        }
        String atmFormattedAmount = entity.atmFormattedAmount;
        if (atmFormattedAmount == null) {
            supportSQLiteStatement.u0(9);
        } else {
            supportSQLiteStatement.Y(9, atmFormattedAmount);
        }
        String bonusName = entity.bonusName;
        if (bonusName == null) {
            supportSQLiteStatement.u0(10);
        } else {
            supportSQLiteStatement.Y(10, bonusName);
        }
        supportSQLiteStatement.s0(entity.bonusPercent, 11);
        String bonusColor = entity.bonusColor;
        if (bonusColor == null) {
            supportSQLiteStatement.u0(12);
        } else {
            supportSQLiteStatement.Y(12, bonusColor);
        }
        String bonusIcon = entity.bonusIcon;
        if (bonusIcon == null) {
            supportSQLiteStatement.u0(13);
        } else {
            supportSQLiteStatement.Y(13, bonusIcon);
        }
        String bonusDisplayName = entity.bonusDisplayName;
        if (bonusDisplayName == null) {
            supportSQLiteStatement.u0(14);
        } else {
            supportSQLiteStatement.Y(14, bonusDisplayName);
        }
        String bonusFormattedAmount = entity.bonusFormattedAmount;
        if (bonusFormattedAmount == null) {
            supportSQLiteStatement.u0(15);
        } else {
            supportSQLiteStatement.Y(15, bonusFormattedAmount);
        }
        String cashbackName = entity.cashbackName;
        if (cashbackName == null) {
            supportSQLiteStatement.u0(16);
        } else {
            supportSQLiteStatement.Y(16, cashbackName);
        }
        supportSQLiteStatement.s0(entity.cashbackPercent, 17);
        String cashbackColor = entity.cashbackColor;
        if (cashbackColor == null) {
            supportSQLiteStatement.u0(18);
        } else {
            supportSQLiteStatement.Y(18, cashbackColor);
        }
        String cashbackIcon = entity.cashbackIcon;
        if (cashbackIcon == null) {
            supportSQLiteStatement.u0(19);
        } else {
            supportSQLiteStatement.Y(19, cashbackIcon);
        }
        String cashbackDisplayName = entity.cashbackDisplayName;
        if (cashbackDisplayName == null) {
            supportSQLiteStatement.u0(20);
        } else {
            supportSQLiteStatement.Y(20, cashbackDisplayName);
        }
        String cashbackFormattedAmount = entity.cashbackFormattedAmount;
        if (cashbackFormattedAmount == null) {
            supportSQLiteStatement.u0(21);
        } else {
            supportSQLiteStatement.Y(21, cashbackFormattedAmount);
        }
        String otherName = entity.otherName;
        if (otherName == null) {
            supportSQLiteStatement.u0(22);
        } else {
            supportSQLiteStatement.Y(22, otherName);
        }
        supportSQLiteStatement.s0(entity.otherPercent, 23);
        String otherColor = entity.otherColor;
        if (otherColor == null) {
            supportSQLiteStatement.u0(24);
        } else {
            supportSQLiteStatement.Y(24, otherColor);
        }
        String otherIcon = entity.otherIcon;
        if (otherIcon == null) {
            supportSQLiteStatement.u0(25);
        } else {
            supportSQLiteStatement.Y(25, otherIcon);
        }
        String otherDisplayName = entity.otherDisplayName;
        if (otherDisplayName == null) {
            supportSQLiteStatement.u0(26);
        } else {
            supportSQLiteStatement.Y(26, otherDisplayName);
        }
        String otherFormattedAmount = entity.otherFormattedAmount;
        if (otherFormattedAmount == null) {
            supportSQLiteStatement.u0(27);
        } else {
            supportSQLiteStatement.Y(27, otherFormattedAmount);
        }
        String p2pName = entity.p2pName;
        if (p2pName == null) {
            supportSQLiteStatement.u0(28);
        } else {
            supportSQLiteStatement.Y(28, p2pName);
        }
        supportSQLiteStatement.s0(entity.p2pPercent, 29);
        String p2pColor = entity.p2pColor;
        if (p2pColor == null) {
            supportSQLiteStatement.u0(30);
        } else {
            supportSQLiteStatement.Y(30, p2pColor);
        }
        String p2pIcon = entity.p2pIcon;
        if (p2pIcon == null) {
            supportSQLiteStatement.u0(31);
        } else {
            supportSQLiteStatement.Y(31, p2pIcon);
        }
        String p2pDisplayName = entity.p2pDisplayName;
        if (p2pDisplayName == null) {
            supportSQLiteStatement.u0(32);
        } else {
            supportSQLiteStatement.Y(32, p2pDisplayName);
        }
        String p2pFormattedAmount = entity.p2pFormattedAmount;
        if (p2pFormattedAmount == null) {
            supportSQLiteStatement.u0(33);
        } else {
            supportSQLiteStatement.Y(33, p2pFormattedAmount);
        }
        String payName = entity.payName;
        if (payName == null) {
            supportSQLiteStatement.u0(34);
        } else {
            supportSQLiteStatement.Y(34, payName);
        }
        supportSQLiteStatement.s0(entity.payPercent, 35);
        String payColor = entity.payColor;
        if (payColor == null) {
            supportSQLiteStatement.u0(36);
        } else {
            supportSQLiteStatement.Y(36, payColor);
        }
        String payIcon = entity.payIcon;
        if (payIcon == null) {
            supportSQLiteStatement.u0(37);
        } else {
            supportSQLiteStatement.Y(37, payIcon);
        }
        String payDisplayName = entity.payDisplayName;
        if (payDisplayName == null) {
            supportSQLiteStatement.u0(38);
        } else {
            supportSQLiteStatement.Y(38, payDisplayName);
        }
        String payFormattedAmount = entity.payFormattedAmount;
        if (payFormattedAmount == null) {
            supportSQLiteStatement.u0(39);
        } else {
            supportSQLiteStatement.Y(39, payFormattedAmount);
        }
        String reversalName = entity.reversalName;
        if (reversalName == null) {
            supportSQLiteStatement.u0(40);
        } else {
            supportSQLiteStatement.Y(40, reversalName);
        }
        supportSQLiteStatement.s0(entity.reversalPercent, 41);
        String reversalColor = entity.reversalColor;
        if (reversalColor == null) {
            supportSQLiteStatement.u0(42);
        } else {
            supportSQLiteStatement.Y(42, reversalColor);
        }
        String reversalIcon = entity.reversalIcon;
        if (reversalIcon == null) {
            supportSQLiteStatement.u0(43);
        } else {
            supportSQLiteStatement.Y(43, reversalIcon);
        }
        String reversalDisplayName = entity.reversalDisplayName;
        if (reversalDisplayName == null) {
            supportSQLiteStatement.u0(44);
        } else {
            supportSQLiteStatement.Y(44, reversalDisplayName);
        }
        String reversalFormattedAmount = entity.reversalFormattedAmount;
        if (reversalFormattedAmount == null) {
            supportSQLiteStatement.u0(45);
        } else {
            supportSQLiteStatement.Y(45, reversalFormattedAmount);
        }
        // date is the last column at index 46; the createQuery placeholder count must stay at 46
        // to match.
        String date = entity.date;
        if (date == null) {
            supportSQLiteStatement.u0(46);
        } else {
            supportSQLiteStatement.Y(46, date);
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means saving an entity whose id already exists replaces the old row
        // rather than failing or adding a duplicate.
        return "INSERT OR REPLACE INTO `history_month_transaction` (`id`,`formatted_debit_balance`,`formatted_credit_balance`,`atm_name`,`atm_percent`,`atm_color`,`atm_icon`,`atm_display_name`,`atm_formatted_amount`,`bonus_name`,`bonus_percent`,`bonus_color`,`bonus_icon`,`bonus_display_name`,`bonus_formatted_amount`,`cashback_name`,`cashback_percent`,`cashback_color`,`cashback_icon`,`cashback_display_name`,`cashback_formatted_amount`,`other_name`,`other_percent`,`other_color`,`other_icon`,`other_display_name`,`other_formatted_amount`,`p2p_name`,`p2p_percent`,`p2p_color`,`p2p_icon`,`p2p_display_name`,`p2p_formatted_amount`,`pay_name`,`pay_percent`,`pay_color`,`pay_icon`,`pay_display_name`,`pay_formatted_amount`,`reversal_name`,`reversal_percent`,`reversal_color`,`reversal_icon`,`reversal_display_name`,`reversal_formatted_amount`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
