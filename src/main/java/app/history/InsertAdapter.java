/*
 * Tells Room how to write one HistoryTransactionEntity into history_transaction. createQuery
 * supplies an INSERT OR REPLACE with twenty-eight placeholders in a fixed column order, and bind
 * fills those placeholders from one entity's fields. InsertAllCallable calls insert on this
 * adapter with a batch, and the adapter's base class runs bind and the insert once per entity,
 * reusing the one compiled statement.
 */
package app.history;

import app.history2.HistoryTransactionEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each instance is tied to the database passed in, and HistoryTransactionDao creates one.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing one on a unique or primary
        // key replaces it instead of failing, so inserting the same transaction again overwrites
        // it. The column list order fixes every bind index below.
        return "INSERT OR REPLACE INTO `history_transaction` (`id`,`card`,`card_uuid`,`tran_type`,`tran_cat`,`tran_type_title_ru`,`tran_type_title_en`,`tran_type_title_uz`,`tran_type_code`,`merchant`,`terminal`,`merchant_name`,`currency`,`date`,`date_long`,`formatted_date`,`amount`,`formatted_amount`,`place`,`qr_url`,`receiver`,`sender`,`icon`,`status_text`,`status_ru`,`status_en`,`status_uz`,`status_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        // The base class passes entities as Object. Anything that is not a
        // HistoryTransactionEntity fails with a ClassCastException here.
        HistoryTransactionEntity historyTransactionEntity2 = (HistoryTransactionEntity) object;
        String str = historyTransactionEntity2.id;
        // Each text field takes this shape: a null field binds SQL NULL, anything else binds its
        // string value. This gives the same nulls the reading callables turn back into Java null.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = historyTransactionEntity2.card;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        // Index 3 is card_uuid, the column the DAO's delete and getByIds filter on.
        String str3 = historyTransactionEntity2.cardUUID;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        // Index 4 is tran_type, matched by getById and getByCardAndIds.
        String str4 = historyTransactionEntity2.tranType;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str4);
        }
        String str5 = historyTransactionEntity2.tranCat;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str5);
        }
        String str6 = historyTransactionEntity2.tranTypeTitleRu;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str6);
        }
        String str7 = historyTransactionEntity2.tranTypeTitleEn;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str7);
        }
        String str8 = historyTransactionEntity2.tranTypeTitleUz;
        if (str8 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, str8);
        }
        String str9 = historyTransactionEntity2.tranTypeCode;
        if (str9 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, str9);
        }
        String str10 = historyTransactionEntity2.merchant;
        if (str10 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, str10);
        }
        String str11 = historyTransactionEntity2.terminal;
        if (str11 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, str11);
        }
        String str12 = historyTransactionEntity2.merchantName;
        if (str12 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, str12);
        }
        String str13 = historyTransactionEntity2.currency;
        if (str13 == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, str13);
        }
        String str14 = historyTransactionEntity2.date;
        if (str14 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, str14);
        }
        // date_long is bound with bindLong and has no null branch. It is the column every read
        // sorts on, newest first.
        supportSQLiteStatement.bindLong(15, historyTransactionEntity2.dateLong);
        String str15 = historyTransactionEntity2.formattedDate;
        if (str15 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, str15);
        }
        // amount is bound with bindDouble at index 17. For example, an entity with a null
        // formattedAmount gets NULL at 18 while its amount is still stored at 17.
        supportSQLiteStatement.bindDouble(17, historyTransactionEntity2.amount);
        String str16 = historyTransactionEntity2.formattedAmount;
        if (str16 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, str16);
        }
        // Indexes 19 to 28 continue in the same order as the column list: place, qr_url, receiver,
        // sender, icon, then the five status columns.
        String str17 = historyTransactionEntity2.place;
        if (str17 == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, str17);
        }
        String str18 = historyTransactionEntity2.qrUrl;
        if (str18 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, str18);
        }
        String str19 = historyTransactionEntity2.receiver;
        if (str19 == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, str19);
        }
        String str20 = historyTransactionEntity2.sender;
        if (str20 == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, str20);
        }
        String str21 = historyTransactionEntity2.icon;
        if (str21 == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, str21);
        }
        String str22 = historyTransactionEntity2.statusText;
        if (str22 == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, str22);
        }
        String str23 = historyTransactionEntity2.statusRu;
        if (str23 == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, str23);
        }
        String str24 = historyTransactionEntity2.statusEn;
        if (str24 == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, str24);
        }
        String str25 = historyTransactionEntity2.statusUz;
        if (str25 == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, str25);
        }
        // The last placeholder. Adding a column means changing both the SQL string and these
        // indexes in step.
        String str26 = historyTransactionEntity2.statusColor;
        if (str26 == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, str26);
        }
    }
}
