/*
 * Runs a prepared Room query against the history DAO's database and maps each cursor row to a
 * HistoryTransactionEntity. The entities are returned as a list in cursor order. As a Callable it
 * can be invoked any number of times. Each call opens and closes its own cursor but reuses the
 * same bound query, which stays held until finalize returns it to Room's shared pool.
 */
package app.history;

import android.database.Cursor;

import app.history2.HistoryTransactionEntity;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TransactionListQuery implements Callable {
    /**
     * Held for the whole lifetime of this object, so every call() reruns the same bound statement.
     * It is released only in finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only its database field is used, as the target of the query.
     */
    public final HistoryTransactionDao dao;

    public TransactionListQuery(HistoryTransactionDao historyTransactionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = historyTransactionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The finally block closes the cursor whether the mapping finishes or throws, including
        // when a column lookup fails before any row is read.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        ArrayList<HistoryTransactionEntity> list;
        try {
            // Indexes are looked up by name once per call rather than once per row. A column
            // missing from the result makes getColumnIndexOrThrow throw IllegalArgumentException,
            // so no partial list is returned.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            int cardUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_uuid");
            int tranTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type");
            int tranCatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_cat");
            int tranTypeTitleRuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_title_ru");
            int tranTypeTitleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_title_en");
            int tranTypeTitleUzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_title_uz");
            int tranTypeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tran_type_code");
            int merchantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchant");
            int terminalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "terminal");
            int merchantNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_name");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dateLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_long");
            int formattedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_date");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int formattedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            int placeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place");
            int qrUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qr_url");
            int receiverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiver");
            int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int statusTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_text");
            int statusRuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_ru");
            int statusEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_en");
            int statusUzIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_uz");
            int statusColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_color");
            // Presized to the row count. An empty result gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable text columns go through isNull checks, so SQL NULL becomes a Java null.
                // For a row with merchant NULL and amount 1500.0, the entity gets a null merchant
                // and 1500.0.
                String statusColor = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String card = cursor.isNull(cardIndex) ? null : cursor.getString(cardIndex);
                String cardUuid = cursor.isNull(cardUuidIndex) ? null : cursor.getString(cardUuidIndex);
                String tranType = cursor.isNull(tranTypeIndex) ? null : cursor.getString(tranTypeIndex);
                String tranCat = cursor.isNull(tranCatIndex) ? null : cursor.getString(tranCatIndex);
                String tranTypeTitleRu = cursor.isNull(tranTypeTitleRuIndex) ? null : cursor.getString(tranTypeTitleRuIndex);
                String tranTypeTitleEn = cursor.isNull(tranTypeTitleEnIndex) ? null : cursor.getString(tranTypeTitleEnIndex);
                String tranTypeTitleUz = cursor.isNull(tranTypeTitleUzIndex) ? null : cursor.getString(tranTypeTitleUzIndex);
                String tranTypeCode = cursor.isNull(tranTypeCodeIndex) ? null : cursor.getString(tranTypeCodeIndex);
                String merchant = cursor.isNull(merchantIndex) ? null : cursor.getString(merchantIndex);
                String terminal = cursor.isNull(terminalIndex) ? null : cursor.getString(terminalIndex);
                String merchantName = cursor.isNull(merchantNameIndex) ? null : cursor.getString(merchantNameIndex);
                String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                // Primitive columns are read without an isNull check, so the entity cannot record
                // a missing date_long or amount.
                long dateLong = cursor.getLong(dateLongIndex);
                String formattedDate = cursor.isNull(formattedDateIndex) ? null : cursor.getString(formattedDateIndex);
                double amount = cursor.getDouble(amountIndex);
                String formattedAmount = cursor.isNull(formattedAmountIndex) ? null : cursor.getString(formattedAmountIndex);
                String place = cursor.isNull(placeIndex) ? null : cursor.getString(placeIndex);
                String qrUrl = cursor.isNull(qrUrlIndex) ? null : cursor.getString(qrUrlIndex);
                String receiver = cursor.isNull(receiverIndex) ? null : cursor.getString(receiverIndex);
                String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String statusText = cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex);
                String statusRu = cursor.isNull(statusRuIndex) ? null : cursor.getString(statusRuIndex);
                String statusEn = cursor.isNull(statusEnIndex) ? null : cursor.getString(statusEnIndex);
                String statusUz = cursor.isNull(statusUzIndex) ? null : cursor.getString(statusUzIndex);
                // statusColor starts as null and is assigned only for a non-null column, which
                // gives the same result as the other text fields.
                if (!cursor.isNull(statusColorIndex)) {
                    statusColor = cursor.getString(statusColorIndex);
                }
                // Arguments must stay in the order of HistoryTransactionEntity's constructor
                // parameters. A three-row cursor yields three entities in row order.
                list.add(new HistoryTransactionEntity(id, card, cardUuid, tranType, tranCat, tranTypeTitleRu,
                        tranTypeTitleEn, tranTypeTitleUz, tranTypeCode, merchant, terminal, merchantName, currency,
                        date, dateLong, formattedDate, amount, formattedAmount, place, qrUrl, receiver, sender, icon,
                        statusText, statusRu, statusEn, statusUz, statusColor));
            }
        } finally {
            cursor.close();
        }
        // Reached only when the loop completes. Any exception propagates after the cursor is
        // closed.
        return list;
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room's pool. After this point the query must not be run again.
        this.query.release();
    }
}
