package app.history;

import app.history2.HistoryTransactionEntity;

import b2.h_2;
import b2.o_2;

import g2.f_2;

/**
 * Writes HistoryTransactionEntity rows. Because of OR REPLACE, a row that collides with an
 * existing key overwrites it instead of failing.
 */
public final class InsertAdapter extends h_2 {
    public InsertAdapter(o_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The 28 columns and their order must match the bind indexes 1 to 28 in d(). Any column
        // added or reordered here must be changed in both places.
        return "INSERT OR REPLACE INTO `history_transaction` (`id`,`card`,`card_uuid`,`tran_type`,`tran_cat`,`tran_type_title_ru`,`tran_type_title_en`,`tran_type_title_uz`,`tran_type_code`,`merchant`,`terminal`,`merchant_name`,`currency`,`date`,`date_long`,`formatted_date`,`amount`,`formatted_amount`,`place`,`qr_url`,`receiver`,`sender`,`icon`,`status_text`,`status_ru`,`status_en`,`status_uz`,`status_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 supportSQLiteStatement, Object object) {
        HistoryTransactionEntity historyTransactionEntity2 = (HistoryTransactionEntity) object;
        String str = historyTransactionEntity2.id;
        if (str == null) {
            supportSQLiteStatement.u0(1);
        } else {
            supportSQLiteStatement.Y(1, str);
        }
        String str2 = historyTransactionEntity2.card;
        if (str2 == null) {
            supportSQLiteStatement.u0(2);
        } else {
            supportSQLiteStatement.Y(2, str2);
        }
        String str3 = historyTransactionEntity2.cardUUID;
        if (str3 == null) {
            supportSQLiteStatement.u0(3);
        } else {
            supportSQLiteStatement.Y(3, str3);
        }
        String str4 = historyTransactionEntity2.tranType;
        if (str4 == null) {
            supportSQLiteStatement.u0(4);
        } else {
            supportSQLiteStatement.Y(4, str4);
        }
        String str5 = historyTransactionEntity2.tranCat;
        if (str5 == null) {
            supportSQLiteStatement.u0(5);
        } else {
            supportSQLiteStatement.Y(5, str5);
        }
        String str6 = historyTransactionEntity2.tranTypeTitleRu;
        if (str6 == null) {
            supportSQLiteStatement.u0(6);
        } else {
            supportSQLiteStatement.Y(6, str6);
        }
        String str7 = historyTransactionEntity2.tranTypeTitleEn;
        if (str7 == null) {
            supportSQLiteStatement.u0(7);
        } else {
            supportSQLiteStatement.Y(7, str7);
        }
        String str8 = historyTransactionEntity2.tranTypeTitleUz;
        if (str8 == null) {
            supportSQLiteStatement.u0(8);
        } else {
            supportSQLiteStatement.Y(8, str8);
        }
        String str9 = historyTransactionEntity2.tranTypeCode;
        if (str9 == null) {
            supportSQLiteStatement.u0(9);
        } else {
            supportSQLiteStatement.Y(9, str9);
        }
        String str10 = historyTransactionEntity2.merchant;
        if (str10 == null) {
            supportSQLiteStatement.u0(10);
        } else {
            supportSQLiteStatement.Y(10, str10);
        }
        String str11 = historyTransactionEntity2.terminal;
        if (str11 == null) {
            supportSQLiteStatement.u0(11);
        } else {
            supportSQLiteStatement.Y(11, str11);
        }
        String str12 = historyTransactionEntity2.merchantName;
        if (str12 == null) {
            supportSQLiteStatement.u0(12);
        } else {
            supportSQLiteStatement.Y(12, str12);
        }
        String str13 = historyTransactionEntity2.currency;
        if (str13 == null) {
            supportSQLiteStatement.u0(13);
        } else {
            supportSQLiteStatement.Y(13, str13);
        }
        String str14 = historyTransactionEntity2.date;
        if (str14 == null) {
            supportSQLiteStatement.u0(14);
        } else {
            supportSQLiteStatement.Y(14, str14);
        }
        // dateLong is a primitive and has no null check. It is always bound as an integer, and the
        // read callables sort by it.
        supportSQLiteStatement.h0(15, historyTransactionEntity2.dateLong);
        String str15 = historyTransactionEntity2.formattedDate;
        if (str15 == null) {
            supportSQLiteStatement.u0(16);
        } else {
            supportSQLiteStatement.Y(16, str15);
        }
        // The argument order differs from the other binders: the value comes first and index 17
        // second. The amount is bound as a double and is never null.
        supportSQLiteStatement.s0(historyTransactionEntity2.amount, 17);
        String str16 = historyTransactionEntity2.formattedAmount;
        if (str16 == null) {
            supportSQLiteStatement.u0(18);
        } else {
            supportSQLiteStatement.Y(18, str16);
        }
        String str17 = historyTransactionEntity2.place;
        if (str17 == null) {
            supportSQLiteStatement.u0(19);
        } else {
            supportSQLiteStatement.Y(19, str17);
        }
        String str18 = historyTransactionEntity2.qrUrl;
        if (str18 == null) {
            supportSQLiteStatement.u0(20);
        } else {
            supportSQLiteStatement.Y(20, str18);
        }
        String str19 = historyTransactionEntity2.receiver;
        if (str19 == null) {
            supportSQLiteStatement.u0(21);
        } else {
            supportSQLiteStatement.Y(21, str19);
        }
        String str20 = historyTransactionEntity2.sender;
        if (str20 == null) {
            supportSQLiteStatement.u0(22);
        } else {
            supportSQLiteStatement.Y(22, str20);
        }
        String str21 = historyTransactionEntity2.icon;
        if (str21 == null) {
            supportSQLiteStatement.u0(23);
        } else {
            supportSQLiteStatement.Y(23, str21);
        }
        String str22 = historyTransactionEntity2.statusText;
        if (str22 == null) {
            supportSQLiteStatement.u0(24);
        } else {
            supportSQLiteStatement.Y(24, str22);
        }
        String str23 = historyTransactionEntity2.statusRu;
        if (str23 == null) {
            supportSQLiteStatement.u0(25);
        } else {
            supportSQLiteStatement.Y(25, str23);
        }
        String str24 = historyTransactionEntity2.statusEn;
        if (str24 == null) {
            supportSQLiteStatement.u0(26);
        } else {
            supportSQLiteStatement.Y(26, str24);
        }
        String str25 = historyTransactionEntity2.statusUz;
        if (str25 == null) {
            supportSQLiteStatement.u0(27);
        } else {
            supportSQLiteStatement.Y(27, str25);
        }
        String str26 = historyTransactionEntity2.statusColor;
        if (str26 == null) {
            supportSQLiteStatement.u0(28);
        } else {
            supportSQLiteStatement.Y(28, str26);
        }
    }
}
